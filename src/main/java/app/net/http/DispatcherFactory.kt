package app.net.http

import i11ii1Ii.i11ii1Ii_2

object DispatcherFactory : () -> i11ii1Ii_2 {

    override fun invoke(): i11ii1Ii_2 {
        return i11ii1Ii_2()
    }
}

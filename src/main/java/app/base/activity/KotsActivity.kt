package app.base.activity

import androidx.fragment.app.FragmentActivity

/** Page base whose Kots (keep on top) behaviour a shown ad switches off. */
open class KotsActivity : FragmentActivity() {
    var kotsEnable = true
}

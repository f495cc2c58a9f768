@file:JvmName("UnlockAdMapping")

package app.main.util.ad.mapping

/** The ad a step or popup style names: the app's mapping table is not in the tree, so names pass unchanged. */
@JvmName("unlockAdMapping")
fun String.mapToUnlockAd(): String = this

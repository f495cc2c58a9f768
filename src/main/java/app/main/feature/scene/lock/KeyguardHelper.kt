/*
 * Lazily created singleton that asks KeyguardManager whether the keyguard is showing and caches
 * the answer. keyguardLocked only changes when checkKeyguardLocked runs. Until then it reads
 * false, and after that it may be stale.
 */
package app.main.feature.scene.lock

import android.app.KeyguardManager
import android.content.Context
import app.core.AppContext

class KeyguardHelper private constructor() {
    var keyguardLocked = false
        private set

    /** Notes whether the screen is locked now. */
    fun checkKeyguardLocked(): Boolean {
        val manager = AppContext.getApplication().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        keyguardLocked = manager.isKeyguardLocked
        return keyguardLocked
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first reads still create a single
         * instance.
         */
        val instance by lazy { KeyguardHelper() }
    }
}

package app.auto.init

import app.config.repository.ConfigRepository
import app.databinding.ui.SdkManager

/** Stops the auto init: once the SDK is initialized, or when the auto config does not ask for a start. */
object StartInterceptor {
    fun intercept(): Boolean =
        SdkManager.INSTANCE.initStateData.value == true || ConfigRepository.instance.getAutoConfig()?.needStart() == false
}

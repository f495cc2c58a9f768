/*
 * Adapts a result consumer into a status consumer: each result is logged with the ad's name under
 * the view model's tag, then reduced to its status.
 */
package app.ads.scene.viewmodel

import app.popup.log.PopupLogger
import app.ad.core.common.Consumer2 as Consumer
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import app.util.security.string.cipher.StringCipher

/** 광고 이름과 결과를 로그로 남기고 상태를 전달 */
class AdNameLogConsumer(
	val adName: String,
	val consumer: Consumer<AdStatus>,
) : Consumer<AdResult<AdSlot>> {
	override fun accept(adResult: AdResult<AdSlot>) {
		PopupLogger.INSTANCE.unLog.info(
			"${SceneAdViewModel.TAG}${StringCipher.decode(byteArrayOf(), 53)}$adName${StringCipher.decode(byteArrayOf(), 252)}$adResult"
		)
		adResult.adStatus.ordinal
		// Forwarding happens after logging, so the log line comes before any downstream reaction
		// to the status.
		consumer.accept(adResult.adStatus)
	}
}

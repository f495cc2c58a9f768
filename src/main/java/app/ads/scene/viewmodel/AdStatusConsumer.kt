/*
 * Wraps a result consumer: each result is passed on unchanged first, then a SHOWED status turns
 * off kotsEnable when the host activity is a KotsActivity.
 */
package app.ads.scene.viewmodel

import app.base.activity.KotsActivity
import app.ad.core.common.Consumer2 as Consumer
import app.ads.data.AdResult
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import androidx.fragment.app.FragmentActivity as FragmentHost

/** 결과를 그대로 전달하고, 광고 상태에 따라 액티비티의 Kots 기능을 끈다 */
class AdStatusConsumer(
	val consumer: Consumer<AdResult<AdSlot>>,
	val activity: FragmentHost,
) : Consumer<AdResult<AdSlot>> {
	override fun accept(adResult: AdResult<AdSlot>) {
		consumer.accept(adResult)
		// Every status other than SHOWED, and any host that is not a KotsActivity, leaves the
		// activity untouched.
		when (adResult.adStatus) {
			AdStatus.SHOWED -> {
				if (activity is KotsActivity) {
					activity.kotsEnable = false
				}
			}

			else -> {}
		}
	}
}

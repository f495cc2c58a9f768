package app.ads.data

import android.view.View
import app.ad.container.state.AdSlot
import app.ad.container.state.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A native ad's listener hears of the close that ends the ad, and the ad's view is hidden. */
@RunWith(RobolectricTestRunner::class)
class AbstractNativeAdTest {

    @Test
    fun theListenerHearsOfTheCloseThatClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        val ad = object : AbstractNativeAd(app) {
            override fun show() {}
        }
        ad.adItem = AdSlot("feed")
        val view = View(app)
        val heard = mutableListOf<AdStatus>()
        ad.setAdCallback(view) { heard.add(it.adStatus) }
        ad.callback(AdStatus.CLOSE, "")
        assertEquals(listOf(AdStatus.CLOSE), heard)
        assertEquals(View.GONE, view.visibility)
    }
}

/*
 * Composes AdBanner in a Robolectric ComponentActivity and inspects the AdManagerAdView it places
 * in the view tree. One test reads the custom targeting of the request built from the AdParameter
 * list; the other checks that a banner whose load fails is removed from the tree.
 */
package app.ads.targeting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Its own sandbox: Compose tests run after others in a shared one never redraw after a state change.
@Config(instrumentedPackages = ["app.ads.targeting"])
class AdBannerTest {

    /**
     * Depth-first search of the view tree that returns the first AdManagerAdView found, or null
     * when there is none; the failure test relies on that null to show the banner is gone.
     */
    private fun adView(view: View): AdManagerAdView? = when (view) {
        is AdManagerAdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { adView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * setup() takes the activity to resumed, and idling the main looper lets the composition run
     * and attach the banner before the caller looks for it.
     */
    private fun show(adId: String, parameters: List<AdParameter>): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AdBanner(adId = adId, size = AdBannerSize.MEDIUM_RECTANGLE, parameters = parameters) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theTargetingParametersReachTheAdRequest() {
        val activity = show(
            "/0000000000/example-network/app/ad-unit",
            listOf(Position(2), UiEvent(registered = true), Show("Breakfast"), ContentCategory(listOf("news", "sport"))),
        )

        // Each parameter becomes one targeting key with a string value: Position(2) gives "2",
        // registered = true gives "registered", and a category list is joined with commas and no
        // spaces.
        val view = adView(activity.window.decorView)!!
        val targeting = view.request!!.customTargeting
        assertEquals("2", targeting.getString("position"))
        assertEquals("registered", targeting.getString("user_type"))
        assertEquals("Breakfast", targeting.getString("show_name"))
        assertEquals("news,sport", targeting.getString("category"))
        // The domain pair is added to every banner.
        assertEquals("https://www.broadcaster.example", targeting.getString("domain"))
    }

    @Test
    fun aBannerThatFailsToLoadIsRemoved() {
        // An ad unit id with no network path makes the ad request fail, which is what drives the
        // removal.
        val activity = show("not-an-ad-unit", listOf(Position(1)))
        // The failure changes state; the banner leaves the composition at the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertNull(adView(activity.window.decorView))
    }
}

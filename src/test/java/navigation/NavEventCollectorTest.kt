/*
 * Sends navigation events through NavEventCollector to a NavHostController whose graph declares
 * the news, content and station detail routes with nullable arguments. After each event it reads
 * the back stack to check the route, the arguments and the stacking. Each send makes a new
 * collector on the same controller and runs its emit blocking, and the checks follow it directly.
 * The tests cover campaign arguments, a custom content type argument, repeated station links and
 * navigating up.
 */
package navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import org.robolectric.RuntimeEnvironment
import app.content4.ContentType
import app.destination.AudioContentDetail
import app.destination.NewsDetailsWithAd
import app.destination.StationDetailWithAd
import app.radio.model.StationType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import deeplink.campaign.CampaignSource
import deeplink.campaign.DeeplinkAdCampaignInfo
import kotlinx.coroutines.runBlocking
import navevents.NavEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavEventCollectorTest {

    private val context: android.content.Context = RuntimeEnvironment.getApplication()

    // The screens' routes as their destinations declare them.
    private val navController = NavHostController(context).apply {
        // Composable destinations need ComposeNavigator registered before the graph is set;
        // without it, building the graph throws.
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") {
            composable("home") {}
            // All three news arguments are nullable strings, so an absent campaign leaves them
            // null instead of failing the route match.
            composable(NewsDetailsRoute.pattern, listOf("newsId", "utmSource", "campaignName").map { name ->
                navArgument(name) { type = DestinationsStringNavType; nullable = true }
            }) {}
            // The content type uses the route's own nav type, which the test later uses to read it
            // back as a ContentType.
            composable(ContentDetailRoute.pattern, listOf(
                navArgument("contentId") { type = DestinationsStringNavType; nullable = true },
                navArgument("contentType") { type = ContentDetailRoute.contentTypeNavType; nullable = true },
                navArgument("utmSource") { type = DestinationsStringNavType; nullable = true },
                navArgument("campaignName") { type = DestinationsStringNavType; nullable = true },
            )) {}
            // stationType likewise uses the route's own nav type instead of a string.
            composable(StationDetailRoute.pattern, listOf(
                navArgument("stationType") { type = StationDetailRoute.stationTypeNavType; nullable = true },
                navArgument("utmSource") { type = DestinationsStringNavType; nullable = true },
                navArgument("campaignName") { type = DestinationsStringNavType; nullable = true },
            )) {}
        }
    }

    private fun send(event: NavEvent) = runBlocking { NavEventCollector(navController, context).emit(event) }

    @Test
    fun aDeepLinkedArticleOpensWithItsCampaign() {
        val campaign = DeeplinkAdCampaignInfo(CampaignSource("newsletter"), "spring sale")
        send(NavEvent.NavigateToTarget(NewsDetailsWithAd("n/1", campaign), null))

        val entry = navController.currentBackStackEntry!!
        assertEquals(NewsDetailsRoute.pattern, entry.destination.route)
        // The slash inside n/1 survives the route and comes back intact.
        assertEquals("n/1", entry.arguments!!.getString("newsId"))
        assertEquals("newsletter", entry.arguments!!.getString("utmSource"))
        assertEquals("spring sale", entry.arguments!!.getString("campaignName"))
    }

    @Test
    fun audioContentOpensTheContentDetailAsAudioWithoutCampaign() {
        send(NavEvent.NavigateToTarget(AudioContentDetail("c7"), null))

        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("c7", arguments.getString("contentId"))
        assertEquals(ContentType.AUDIO, ContentDetailRoute.contentTypeNavType.get(arguments, "contentType"))
        // With no campaign given, the campaign arguments stay null.
        assertNull(arguments.getString("utmSource"))
    }

    @Test
    fun aStationLinkOpensTheStationOnceAndUpGoesBack() {
        val campaign = DeeplinkAdCampaignInfo(null, null)
        send(NavEvent.NavigateToTarget(StationDetailWithAd(StationType.KFM, campaign), null))
        send(NavEvent.NavigateToTarget(StationDetailWithAd(StationType.KFM, campaign), null))

        // Single top: the second link replaces the station page instead of stacking another.
        assertEquals("home", navController.previousBackStackEntry!!.destination.route)
        // Up pops the single station page and leaves home on top.
        send(NavEvent.NavigateUp)
        assertEquals("home", navController.currentDestination!!.route)
    }
}

package app.destination

import androidx.navigation.navArgument
import androidx.navigation.navOptions
import app.navigation.NavigationGraphs
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ActionHandlerTest {

    // A move to another tab pops back to the root graph, saving the tab left and restoring the tab
    // entered, with one copy of the tab on top.
    @Test
    fun tabSwitchOptionsPopToTheRootGraphAndKeepTabState() {
        val options = navOptions { ActionHandler(5)(this) }

        assertEquals(NavigationGraphs.root.route, options.popUpToRoute)
        assertTrue(options.shouldPopUpToSaveState())
        assertFalse(options.isPopUpToInclusive())
        assertTrue(options.shouldLaunchSingleTop())
        assertTrue(options.shouldRestoreState())
    }

    // A route carries an absent campaign as the null marker; the screen's argument reads it as null.
    @Test
    fun anAbsentStringArgumentInTheRouteReadsAsNull() {
        val type = navArgument("utmSource") { ActionHandler(9)(this) }.argument.type
        val inRoute = URLDecoder.decode(DestinationsStringNavType.serializeValue("utmSource", null), "UTF-8")

        assertNull(type.parseValue(inRoute))
    }
}

/*
 * Composes into a bare activity and captures what the theme's composition locals give, both
 * outside and inside ThemedContent. After the main looper runs the composition, it checks the
 * captured token objects by identity and checks the failure seen outside.
 */
package ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.Looper
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppShapes
import app.theme.AppTypography
import app.theme2.ShapeTokens
import app.theme2.SizeTokens
import app.theme2.ThemeColorScheme
import app.theme2.TypeTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemedContentTest {

    @Test
    fun contentUnderTheThemeReadsTheAppTokensAndOutsideItFails() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var colors: AppColors? = null
        var typography: AppTypography? = null
        var shapes: AppShapes? = null
        var dimensions: AppDimensions? = null
        var outside: Throwable? = null

        activity.setContent {
            // runCatching catches the failure from reading the colors local with no provider above
            // it, so the composition goes on to the themed part.
            outside = runCatching { ThemeDefaults.LocalAppColors.current }.exceptionOrNull()
            ThemedContent {
                colors = ThemeDefaults.LocalAppColors.current
                typography = ThemeDefaults.LocalAppTypography.current
                shapes = ThemeDefaults.LocalAppShapes.current
                dimensions = ThemeDefaults.LocalAppDimensions.current
            }
        }
        // Idling the main looper lets the composition run, which fills the captured variables
        // before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()

        // Each local carries its own token set, in the order ScreenLambda provides them.
        assertSame(ThemeColorScheme.colorScheme, colors)
        assertSame(TypeTokens.typeTokens, typography)
        assertSame(SizeTokens.sizeTokens, shapes)
        assertSame(ShapeTokens.shapeTokens, dimensions)
        assertTrue(outside is IllegalStateException)
        assertEquals("No AppColors definition provided", outside!!.message)
    }
}

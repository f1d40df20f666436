package ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * The effect that ScreenLambda kind 0 runs under the theme: both system bars get the same default
 * colour, and false requests light icons. The same body is kind 12 of the merged
 * app/ui/lazylist/MultiActionLambda; it stands here on its own so the theme does not wait for that
 * class.
 */
class SystemBarsEffect(
    private val systemUiController: SystemUiController,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The default bar colour of the dark theme (guess: its value is not in the code).
        val barColor = Color.Black
        systemUiController.setSystemBarsColor(barColor, false)
        systemUiController.setNavigationBarColor(barColor, false)
        return scope.onDispose { }
    }
}

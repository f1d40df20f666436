/*
 * Builds the coroutine body that AsyncImageContent starts for blurred images below Android S. The
 * painter's states go through BlurPainterLoader, and the results go to PainterStateCollector along
 * with paintState.
 */
package app.player.ui2

import X.X_2
import androidx.compose.runtime.MutableState
import X6.H_2
import flow.y0_2
import android.content.Context

fun ImagePainterLauncher(
    painter: X2.j_2,
    context: Context,
    blurRadius: Float,
    paintState: X_2<v0.c_2?>
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    // Map every painter state to a blurred painter and publish it.
    val states = X.d_2.U(PainterStateSource(painter, 0))
    val previews = y0_2.x(y0_2.B(BlurPainterLoader(painter, context, blurRadius), states), H_2.a)
    y0_2.j(previews, PainterStateCollector(paintState, null))
}

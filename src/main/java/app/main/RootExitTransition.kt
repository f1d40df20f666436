/*
 * Picks how the outgoing destination leaves from the same compareTabOrder result used for
 * entering: 200 ms slides for known directions and a fade for Unknown. Pairing it with
 * RootEnterTransition over the same navItems state keeps both sides of a tab switch using the same
 * direction.
 */
package app.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.defaults.DestinationExitTransition

class RootExitTransition(val navItems: State<List<NavItem>>) : DestinationExitTransition {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exit(): ExitTransition = when (compareTabOrder(
        navItems.value,
        initialState.destination,
        targetState.destination
    )) {
        TabDirection.Forward -> {
            // targetOffset ignores the full slide distance and returns 100, so the old screen
            // moves only 100 px towards Start rather than leaving completely.
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(
                    easing = FastOutSlowInEasing,
                    durationMillis = 200
                ),
                targetOffset = { 100 }
            )
        }

        TabDirection.Backward -> {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(durationMillis = 200)
            )
        }

        TabDirection.Same -> {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(durationMillis = 200)
            )
        }

        TabDirection.Unknown -> {
            fadeOut(animationSpec = tween(durationMillis = 200))
        }
    }
}

/*
 * Chooses how a destination enters from where its tab sits relative to the previous one in the
 * current tab list. compareTabOrder maps the initial and target destinations to a TabDirection,
 * and each known direction gets a 200 ms slide, with a fade when the direction is Unknown.
 * navItems is read as State when the transition runs, so changes to the tab list are picked up
 * without rebuilding this object.
 */
package app.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.animations.defaults.DestinationEnterTransition

class RootEnterTransition(val navItems: State<List<NavItem>>) : DestinationEnterTransition {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enter(): EnterTransition = when (compareTabOrder(
            navItems.value,
            initialState.destination,
            targetState.destination
        )) {
        // Start follows layout direction, while the Right and Left used below are fixed screen
        // sides.
        TabDirection.Forward -> 
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Start,
                animationSpec = tween(
                    easing = FastOutSlowInEasing,
                    durationMillis = 200
                )
            )
        TabDirection.Backward -> 
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(
                    durationMillis = 200
                )
            )
        TabDirection.Same ->
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(
                    durationMillis = 200
                )
            )
        TabDirection.Unknown -> fadeIn(
            animationSpec = tween(
                durationMillis = 200
            )
        )
    }
}

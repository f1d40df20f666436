/*
 * Places the register wall in navigation and draws it. The destination builds the wall's view
 * model and screen dependency. RegisterWall then collects the view model's state, showing the
 * register screen only once that state is Content, while Cancel is always drawn on top of it.
 */
package app.wall2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import app.nav.screens.require
import app.settings2.SnackbarHostHolder
import app.ui4.RegisterScreen
import app.wall.Content
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import dependencies.ScreenDependency
import navigation.ScreenRoutes
import screen.ScreenScope
import za.co.ellevio.kfm945.R
import app.ui.analytics.TrackScreen
import app.tracking.RegWallEvent

/**
 * The register wall's destination in the root graph (the navigator's EpisodeViewModel): the first
 * commit's RegisterScreen (app/ui4) over the wall's view model, with Cancel above it.
 */
object RegisterWallDestination : DirectionDestinationSpec {
    override val route = ScreenRoutes.regWall
    /**
     * A direction destination takes no arguments, so its base route is the full route.
     */
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        RegisterWall(hiltViewModel(), buildDependencies().require(ScreenDependency::class))
    }
}

/** Once its content is there, the register screen; Cancel closes the wall. */
@Composable
fun RegisterWall(viewModel: WallViewModel, dependency: ScreenDependency) {
    TrackScreen(RegWallEvent)
    val state by viewModel.state.collectAsState()
    // Keyed on dependency, the scope is built once and rebuilt only when a different dependency
    // arrives.
    val screenScope = remember(dependency) { ScreenScope(SnackbarHostHolder(dependency.contentPadding, dependency.snackbarHostState)) }
    Box(Modifier.fillMaxSize()) {
        (state as? Content)?.let {
            // Login and Register go to the view model's handlers by reference; while the state is
            // Loading, nothing is drawn here.
            screenScope.RegisterScreen(Modifier.fillMaxSize(), it.wallContent, viewModel::onLoginClick, viewModel::onRegisterClick)
        }
        // dropUnlessResumed ignores taps while the destination is not resumed, so taps during its
        // exit transition do not close the wall again.
        TextButton(onClick = dropUnlessResumed(block = viewModel::onCloseClick), modifier = Modifier.align(Alignment.TopStart).padding(dependency.contentPadding)) {
            Text(stringResource(R.string.general_cancel))
        }
    }
}

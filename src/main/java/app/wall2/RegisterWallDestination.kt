package app.wall2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.screens.require
import app.wall.Content
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import dependencies.ScreenDependency
import navigation.ScreenRoutes
import za.co.ellevio.kfm945.R

/**
 * The register wall's destination in the root graph (the navigator's EpisodeViewModel); the first
 * commit's screen, app/ui4/Screens.kt's RegisterScreen, stays out over theme fields the app's
 * theme lacks.
 */
object RegisterWallDestination : DirectionDestinationSpec {
    override val route = ScreenRoutes.regWall
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        RegisterWall(hiltViewModel(), buildDependencies().require(ScreenDependency::class).contentPadding)
    }
}

/** Close, the header, what signing in unlocks, then Register and "Already have an account? Log in". */
@Composable
fun RegisterWall(viewModel: WallViewModel, contentPadding: PaddingValues) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(contentPadding).padding(32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = viewModel::onCloseClick) { Text(stringResource(R.string.general_cancel)) }
        Text(stringResource(R.string.wall_header), style = MaterialTheme.typography.headlineSmall)
        (state as? Content)?.wallContent?.bulletPoints?.forEach { Text("• $it") }
        Button(onClick = viewModel::onRegisterClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.register_button_title)) }
        Row(Modifier.fillMaxWidth().clickable(onClick = viewModel::onLoginClick), horizontalArrangement = Arrangement.spacedBy(4.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.register_footer_title))
            Text(stringResource(R.string.register_login_button_title), color = MaterialTheme.colorScheme.primary)
        }
    }
}

/*
 * Registers the live video page with the navigator and draws it. The destination gives the route
 * pattern, the name and three string arguments, and it reads those arguments back from the bundle
 * into LivestreamDetailArgs. Its Content builds the page from the app bar state and a Hilt view
 * model. LivestreamContent then switches on the view model's state and wires its buttons back to
 * that model.
 */
package livestream.detail

import android.os.Bundle
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.livestream.LivestreamDetailArgs
import app.nav.screens.require
import appbar.AppBarState
import navargs.StringArgType
import navigation.LivestreamContentDetailRoute
import navroutes.NavScreen
import navscope.NavScope
import errorview.ErrorView
import za.co.ellevio.kfm945.R

/**
 * The live video page (the screen of app/livestream/LivestreamDetailScreen.kt, decompiled Compose
 * that stays out): the route the navigator builds for a live video (LivestreamContentDetailRoute),
 * its arguments read as LivestreamDetailArgs.
 */
object LivestreamDetailDestination : NavScreen {
    override fun getRoutePattern() = LivestreamContentDetailRoute.pattern

    override fun getName() = LivestreamContentDetailRoute.baseRoute

    /**
     * A null bundle gives arguments whose three values are all null. Otherwise each value is read
     * under the same key that getNavArguments declares.
     */
    override fun parseArguments(bundle: Bundle?): Any = LivestreamDetailArgs(
        bundle?.let { StringArgType.get(it, "contentId") },
        bundle?.let { StringArgType.get(it, "utmSource") },
        bundle?.let { StringArgType.get(it, "campaignName") },
    )

    @Composable
    override fun NavScope.Content() {
        // The view model comes from Hilt for this navigation entry, and the app bar state comes
        // from the dependencies the scope builds.
        LivestreamContent(buildDependencies().require(AppBarState::class), hiltViewModel())
    }

    /**
     * The three arguments are declared as strings under the keys parseArguments reads.
     */
    override fun getNavArguments() = listOf("contentId", "utmSource", "campaignName").map { navArgument(it) { type = NavType.StringType } }
}

/** Back, then the live video's overline, headline and text with Play and Share; on an error, the error view and its retry. */
@Composable
fun LivestreamContent(appBar: AppBarState, viewModel: LivestreamViewModel) {
    val state by viewModel.uiState.collectAsState()
    // The app bar padding sits outside the scroll, so nothing scrolls under the bars, while the
    // inner 20dp padding scrolls with the content.
    Column(Modifier.fillMaxSize().padding(appBar).verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // dropUnlessResumed ignores taps once the screen leaves the resumed state, so a second tap
        // during the exit can't navigate back twice.
        TextButton(onClick = dropUnlessResumed(block = viewModel.appNavigator::navigateBack)) { Text(stringResource(R.string.content_detail_back)) }
        when (val shown = state) {
            // While loading, only the back button shows.
            LivestreamState.Loading -> Unit
            is LivestreamState.Error -> ErrorView(Modifier, shown.error, viewModel::retry)
            is LivestreamState.Content -> {
                val live = shown.content
                // The overline and body are optional, and the headline always shows.
                live.overline?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
                Text(live.headline, style = MaterialTheme.typography.headlineSmall)
                live.body?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Play and Share call the view model, which acts only while its state is
                    // Content.
                    Button(onClick = viewModel::watch) { Text(stringResource(R.string.button_play)) }
                    OutlinedButton(onClick = viewModel::share) { Text(stringResource(R.string.content_detail_share)) }
                }
            }
        }
    }
}

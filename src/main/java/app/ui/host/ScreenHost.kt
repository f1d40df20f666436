/*
 * Draws the news feed as one lazy list driven by the view model's UI state. The back button stays
 * on top, and the rest of the list switches on whether the state is loading, an error or content.
 * Content goes from top to bottom in this order: an ad, the topic chips with a heading, the
 * teasers, the More news button and a second ad. Tapping a chip writes straight into the view
 * model's selected-topic flow. The error's retry goes through the view model's topic selection.
 * NewsFeedAd gives both ads the same unit and spacing, and only their size and targeting differ.
 */
package app.ui.host

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import app.ads.targeting.AdBanner
import app.ads.targeting.AdBannerSize
import app.ads.targeting.Position
import app.ads.targeting.UiEvent
import app.destination.EWN
import app.destination.NewsDetails
import errorview.ErrorView
import loading.LoadingIndicator
import news.feed.ContentState
import news.feed.ErrorState
import news.feed.EwnScreenLoading
import news.feed.NewsViewModel
import ui.ThemeDefaults
import za.co.ellevio.kfm945.R

/** The app's screens that the nav graphs host. */
object ScreenHost {
    /**
     * The news feed (route ScreenRoutes.ewn): back, the topics ("All News" first; a tap shows that
     * topic's articles), the selected topic's latest articles (a tap opens the article), then "More
     * news", the news portal's home (EWN "/"). Topics that could not load show the error and a retry.
     * A medium rectangle ad heads the loaded feed and a banner ends it (the first commit's
     * `app/ui/content/LazyColumnContent`, `AdItemContent`: page position 1 and 2, the user type).
     */
    @Composable
    fun NewsFeedScreen(viewModel: NewsViewModel, contentPadding: PaddingValues) {
        val state by viewModel.uiState.collectAsState()
        // The same navigator serves the back button, teaser taps and the More news button.
        val navigator = viewModel.appNavigator
        LazyColumn(Modifier.fillMaxSize().padding(contentPadding)) {
            // dropUnlessResumed ignores a tap unless the screen is at least RESUMED, so a second
            // tap during the exit animation does not pop again.
            item { TextButton(onClick = dropUnlessResumed(block = navigator::navigateBack)) { Text(stringResource(R.string.content_detail_back)) } }
            // The local copy lets the when smart-cast the delegated state to ErrorState or
            // ContentState.
            when (val shown = state) {
                // While loading, only the back button and this indicator show.
                EwnScreenLoading -> item { LoadingIndicator(Modifier.fillMaxWidth()) }
                is ErrorState -> item { ErrorView(Modifier.fillMaxWidth().padding(16.dp), shown.reason) { viewModel.topicSelection.refresh() } }
                is ContentState -> {
                    // Position 1 and the login flag become the ad's targeting values.
                    item { NewsFeedAd(AdBannerSize.MEDIUM_RECTANGLE, 1, shown.isUserLoggedIn) }
                    item {
                        // The chips scroll sideways inside one list item, apart from the column's
                        // vertical scroll.
                        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                            // A chip counts as selected when its topic equals shown.selectedTopic.
                            shown.topics.forEach { topic ->
                                FilterChip(selected = topic == shown.selectedTopic, onClick = { viewModel._selectedTopic_flow.value = topic }, label = { Text(topic.value) }, modifier = Modifier.padding(end = 8.dp))
                            }
                        }
                        // The heading shares the chips' item, so the two scroll as one.
                        Text(stringResource(R.string.ewn_news_section_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                    }
                    // Each teaser is its own item, keyed by position. The top line joins the badge
                    // labels and the overline with " · ": "Live" and "Politics" give "Live ·
                    // Politics", and no line shows when both are empty.
                    items(shown.teasers) { teaser ->
                        Column(Modifier.fillMaxWidth().clickable(onClick = dropUnlessResumed { navigator.navigate(NewsDetails(teaser.id.value)) }).padding(16.dp)) {
                            (teaser.badges.labels + listOfNotNull(teaser.overline)).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · "), style = MaterialTheme.typography.labelMedium) }
                            Text(teaser.title, style = MaterialTheme.typography.titleMedium)
                            // The subline shows only when it is non-null.
                            teaser.subline?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                    item {
                        // The 60 dp side padding narrows the full-width button.
                        Button(onClick = { navigator.navigate(EWN("/")) }, Modifier.fillMaxWidth().padding(horizontal = 60.dp, vertical = 30.dp)) {
                            Text(stringResource(R.string.ewn_news_more_button_title))
                        }
                    }
                    // The closing banner uses position 2, so the two ads target different
                    // positions.
                    item { NewsFeedAd(AdBannerSize.BANNER, 2, shown.isUserLoggedIn) }
                }
            }
        }
    }

    @Composable
    private fun NewsFeedAd(size: AdBannerSize, position: Int, registered: Boolean) {
        // .dp turns the theme's numeric inset into Dp, so the ad lines up with the screen's side
        // inset.
        val inset = ThemeDefaults.LocalAppDimensions.current.horizontalScreenInset.dp
        // The ad unit path is the same for both ads.
        AdBanner(
            Modifier.padding(horizontal = inset, vertical = 16.dp),
            "/0000000000/example-network/app/ad-unit",
            size,
            listOf(Position(position), UiEvent(registered)),
        )
    }
}

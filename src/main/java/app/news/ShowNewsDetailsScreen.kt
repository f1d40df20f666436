package app.news

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.content.published.PublishedElementContent
import dependencies.ScreenDependency
import errorview.ErrorView
import loading.LoadingIndicator
import newsdetail.Data
import newsdetail.Error
import newsdetail.Loading
import newsdetail.NewsDetailViewModel
import app.content4.MediaTypeFilter
import app.destination.ShowAllMediaReels
import app.evtaza.open
import app.ui.text.BulletLeadingMarginSpan
import app.ui.text.TextViewFactory
import jalleza.PageSections

/**
 * The news article screen (NewsDetailsDestination) over its view model: a spinner while the
 * article loads, the error with a retry, or the article: headline, subline, its blocks in order and
 * the sections below it.
 * (The first commit's NewsDetailsScreen/NewsItemsRenderer draw it through Compose internals.)
 */
@Composable
fun ShowNewsDetailsScreen(viewModel: NewsDetailViewModel, dependency: ScreenDependency) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val modifier = Modifier.fillMaxSize().padding(dependency.contentPadding)
    when (val shown = state) {
        is Loading -> LoadingIndicator(modifier)
        is Error -> ErrorView(modifier, shown.reason) { viewModel.store.reset() }
        is Data -> Column(
            modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val article = shown.newsDetails
            Text(article.headline, style = MaterialTheme.typography.headlineSmall)
            article.subline?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            article.blocks.forEach { block ->
                val rich = block.richContentSection
                if (rich != null) RichText(rich.markupInput)
                else blockText(block)?.let { Text(it, fontStyle = if (block.quoteSection != null) FontStyle.Italic else null) }
            }
            // The sections below the article (its page of reels); a teaser opens its page.
            PageSections(shown.evtaZaPagedItems, { viewModel.appNavigator.open(it) }) {
                viewModel.appNavigator.navigate(ShowAllMediaReels(it.id, it.title, MediaTypeFilter.ALL))
            }
        }
    }
}

/**
 * A rich text block: the first commit's selectable [TextViewFactory] view (its links open), the
 * markup's bullets drawn by [BulletLeadingMarginSpan] (3 dp radius, 8 dp gap).
 */
@Composable
private fun RichText(markup: String) {
    val factory = TextViewFactory(TextAlign.Start, MaterialTheme.typography.bodyLarge, MaterialTheme.colorScheme.onSurface)
    // Made again for a new density or font scale (the activity keeps through them; the view's size is set once).
    key(LocalDensity.current) {
        AndroidView(factory, Modifier.fillMaxWidth()) { view ->
            val text = SpannableStringBuilder(HtmlCompat.fromHtml(markup, HtmlCompat.FROM_HTML_MODE_LEGACY))
            val px = { dp: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics).toInt() }
            text.getSpans(0, text.length, BulletSpan::class.java).forEach { bullet ->
                val start = text.getSpanStart(bullet)
                val end = text.getSpanEnd(bullet)
                text.removeSpan(bullet)
                text.setSpan(BulletLeadingMarginSpan(px(3f), px(8f)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            (view as TextView).text = text
        }
    }
}

/** The text a block other than rich text shows: a quote, an image's or an embed's or a media's title. */
private fun blockText(block: PublishedElementContent): String? =
    block.quoteSection?.quoteText
        ?: block.imageSection?.imageDescription
        ?: block.embedContentSection?.title
        ?: block.brightcoveSection?.title

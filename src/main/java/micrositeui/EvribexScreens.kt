@file:JvmName("EvribexScreens")

package micrositeui

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import loading.LoadingScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.evribex.ContentUrl
import app.evribex.ContentViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import navigation.EvribexRoute
import app.legal.ContentType
import app.tracking.PrivacyEvent
import app.tracking.PaiaEvent
import app.tracking.TermsEvent
import app.ui.analytics.TrackScreen

/**
 * The legal web pages' destination (EvribexRoute): the page's type is the argument "type", which the
 * view model reads from its saved state.
 */
object EvribexScreenDestination : DestinationSpec<String?> {
    override val route get() = EvribexRoute.pattern
    override val baseRoute get() = EvribexRoute.baseRoute
    override val arguments: List<NamedNavArgument> get() = listOf(navArgument("type") { type = NavType.StringType; nullable = true })

    override fun argsFrom(bundle: Bundle?): String? = bundle?.getString("type")

    override fun argsFrom(savedStateHandle: SavedStateHandle): String? = savedStateHandle.get<String>("type")

    override fun invoke(navArgs: String?): Direction = Direction(EvribexRoute.route(navArgs.orEmpty()))

    @Composable
    override fun DestinationScope<String?>.Content() {
        EvribexScreen(hiltViewModel())
    }
}

/**
 * The page of the view model's content type in a web view (transparent, with scripts and DOM storage
 * on before the page loads); a progress indicator until its address is known.
 */
@Composable
internal fun EvribexScreen(viewModel: ContentViewModel) {
    TrackScreen(
        when (viewModel.contentType) {
            ContentType.PAIA -> PaiaEvent
            ContentType.TERMS_AND_CONDITIONS -> TermsEvent
            ContentType.DATA_PRIVACY -> PrivacyEvent
        }
    )
    val state by viewModel.state.collectAsState()
    val page = state
    if (page is ContentUrl) {
        WebPage(page.url.value)
    } else {
        LoadingScreen()
    }
}

/** The web page at [url] in a web view (transparent, with scripts and DOM storage on before it loads). */
@Composable
fun WebPage(url: String) {
    // The web view takes the font scale only when it is made; the activity keeps through a font change.
    val textZoom = (100 * LocalConfiguration.current.fontScale).toInt()
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                setBackgroundColor(0)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(url)
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { it.settings.textZoom = textZoom },
    )
}

/*
 * Shows an ad manager banner in Compose and attaches custom targeting built from a list of ad
 * parameters. AdBanner keeps one AdManagerAdView per ad unit id and size, and turns each caller
 * parameter plus the defaults into a string key/value pair. It loads a request carrying those
 * pairs whenever the view or the parameter list changes. AdLoadListener shares a saveable boolean
 * with the composable, and once a load fails the banner stops showing the view.
 */
package app.ads.targeting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.config.AdConfigLocals
import app.content4.AdManagerParamConfig
import app.locals.CompositionLocals
import app.radio.model.displayName
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import za.co.ellevio.kfm945.R

// Appended to the parameters of every banner.
val defaultParameters = listOf<AdParameter>(CatchupItemAdapter)

@Composable
fun AdBanner(
    modifier: Modifier = Modifier,
    adId: String,
    size: AdBannerSize = AdBannerSize.BANNER,
    parameters: List<AdParameter>,
) {
    // Becomes true when a load fails, and rememberSaveable keeps it across recreation, so a failed
    // banner stays hidden after a configuration change.
    val state: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val ctx = LocalContext.current
    // Keyed on adId and size, so changing either builds a new view with a fresh listener, while
    // other recompositions reuse the same view.
    val view = remember(adId, size) {
        AdManagerAdView(ctx).apply {
            setAdSize(size.size)
            setAdUnitId(adId)
            setAdListener(AdLoadListener(state))
        }
    }
    val owner = CompositionLocals.LocalDisposableHandle.current
    val adHandle = DisposableEffectAction(owner, 0)
    DisposableEffect(owner, adHandle)
    // Caller parameters come first and defaults last, so two caller parameters give three pairs,
    // with the domain pair last.
    val cfg = parameters + defaultParameters
    val entries = cfg.size
    // Each parameter becomes a key/value pair whose key is a localized string.
    val data = ArrayList<Pair<String, String>>(entries)
    for (p in cfg) {
        // Read through a composition local and cast, though only the domain branch uses it.
        val pairCfg = AdConfigLocals.LocalAdManagerParamConfig.current as AdManagerParamConfig
        val pair = when (p) {
            is Position -> Pair(stringResource(R.string.position), p.position.toString())
            is Source -> Pair(stringResource(R.string.referrer), p.utmSource)
            is Campaign -> Pair(stringResource(R.string.campaign_name), p.name)
            is UiEvent -> {
                val typeVal = if (p.registered) stringResource(R.string.user_type_registered) else stringResource(R.string.user_type_unregistered)
                Pair(stringResource(R.string.user_type), typeVal)
            }
            is Station -> Pair(stringResource(R.string.radio_station_name), p.stationType.displayName)
            is Show -> Pair(stringResource(R.string.show_name), p.name)
            is Title -> Pair(stringResource(R.string.title), p.title)
            is CatchupItemAdapter -> {
                val domainVal = pairCfg.domain
                Pair(stringResource(R.string.domain), domainVal)
            }
            is ContentCategory -> Pair(stringResource(R.string.category), p.values.joinToString(","))
            else -> throw NoWhenBranchMatchedException()
        }
        data += pair
    }
    // Runs on first composition and whenever the view or parameter list changes, loading one new
    // ad each time from the pairs built in this composition.
    DisposableEffect(view, parameters) {
        val adManagerAdRequest = AdManagerAdRequest.Builder()
            .apply {
                for (targeting in data) {
                    // An empty list builds a request without custom targeting.
                    addCustomTargeting(targeting.first, targeting.second)
                }
            }
            .build()
        view.loadAd(adManagerAdRequest)
        onDispose { }
    }
    // The ad view is destroyed when it leaves the composition or is replaced.
    DisposableEffect(view) {
        onDispose { view.destroy() }
    }
    // After a failure the view is not emitted, so the banner takes no space.
    if (!state.value) {
        // Full width, with the height taken from the ad size in dp, so an ad size 50 high gives a
        // 50.dp tall slot.
        val sized = modifier.fillMaxWidth(1f).height(size.size.height.dp)
            .graphicsLayer {
                // Offscreen renders the layer into its own buffer before compositing.
                compositingStrategy = CompositingStrategy.Offscreen
            }
        // The factory returns the remembered view instead of creating one, so the hosted view is
        // the one the listener and request act on.
        AndroidView<AdManagerAdView>(factory = { view }, modifier = sized)
    }
}

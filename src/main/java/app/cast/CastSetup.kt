package app.cast

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import app.brightcove.BrightcoveConfig
import com.brightcove.cast.BrightcoveCastMediaManager
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.MediaControllerConfig
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import za.co.ellevio.kfm945.R

class CastSetup {

    /**
     * Displays the cast media route button in Compose UI.
     *
     * Uses [AndroidView] to render a [MediaRouteButton] within Compose.
     */
    @Composable
    fun CastView() {
        // The factory runs once per AndroidView instance; wrapContentSize lets the route button
        // keep its own measured size.
        AndroidView(
            factory = { context ->
                MediaRouteButton(context).also { CastButtonFactory.setUpMediaRouteButton(context, it) }
            },
            modifier = Modifier.wrapContentSize(),
        )
    }

    /**
     * Configures Google Cast integration for Brightcove video playback.
     *
     * Initializes the shared CastContext, sets up the cast media controller layout and the cast
     * media manager, and attaches custom data with the Brightcove account, the policy key and
     * the Cast application ID.
     *
     * @param activity The [FragmentActivity] used as context for the Cast components
     * @param baseVideoView Event emitter of the Brightcove video view
     * @param applicationId Cast application ID
     * @param brightcoveConfig Brightcove account configuration
     */
    fun setUpCast(
        activity: FragmentActivity,
        baseVideoView: EventEmitter,
        applicationId: String,
        brightcoveConfig: BrightcoveConfig,
    ) {
        // Called first and only for its side effect of initializing the shared CastContext for
        // this activity; the returned instance is not kept.
        CastContext.getSharedInstance(activity)
        // The cast media controller is inflated from this layout instead of a default one.
        val mediaControllerConfig =
            MediaControllerConfig
                .Builder()
                .setLayoutId(R.layout.layout_cast_media_controller)
                .build()
        val castMediaManager = BrightcoveCastMediaManager(activity, baseVideoView, mediaControllerConfig)
        // Carries the Brightcove account ID, policy key and Cast application ID; it is sent only
        // because custom data is enabled below.
        val ga4ReportingParams: BrightcoveCastCustomData =
            BrightcoveCastCustomData
                .Builder(activity)
                .setAccountId(brightcoveConfig.brightcoveAccountId)
                .setPolicyKey(
                    "YOUR_BRIGHTCOVE_POLICY_KEY",
                ).setApplicationId(applicationId)
                .build()
        // The built component is not stored; building it is what attaches Cast to the emitter.
        // Auto-play starts playback once media is loaded.
        GoogleCastComponent
            .Builder(baseVideoView, activity)
            .setAutoPlay(true)
            .setBrightcoveCastMediaManager(castMediaManager)
            .setEnableCustomData(true)
            .setCustomData(ga4ReportingParams)
            .build()
    }
}

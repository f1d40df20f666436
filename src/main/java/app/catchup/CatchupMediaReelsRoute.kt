package app.catchup

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.customview.widget.f_2
import androidx.fragment.app.G0_2
import app.content4.MediaTypeFilter
import app.ui.content.SwitchLambda
import appbase.AppBaseModel
import catchup.reels.CatchupMediaReelsShowAllNavArgs
import navargs.NavArgumentEntry
import navargs.NavTypes
import navtypes.MediaTypeNavTypes
import routing.RouteScope
import text.Strings

object CatchupMediaReelsRoute : CatchupItemAdapter {
    override val name = "catchup_media_reels_show_all_screen"
    /**
     * Query placeholders must match the keys read in parseArguments and declared in navArguments.
     */
    override val route =
        "${Strings.concat(name, "?reelId={reelId}&reelTitle={reelTitle}&mediaType={mediaType}")}"

    /**
     * A null bundle yields all three arguments as null instead of failing.
     */
    override fun parseArguments(bundle: Bundle?): Any =
        CatchupMediaReelsShowAllNavArgs(
            bundle?.let { NavTypes.stringType.readFromBundle(it, "reelId") as String? },
            bundle?.let { NavTypes.stringType.readFromBundle(it, "reelTitle") as String? },
            bundle?.let {
                MediaTypeNavTypes.mediaType.readFromBundle(it, "mediaType")
            } as MediaTypeFilter?
        )

    @Composable
    override fun RouteScope.Content() {
        G0_2.f(
            dependencies()[AppBaseModel::class] as AppBaseModel,
            null
        )
    }

    /**
     * Kept in the same order as the query string. The getter builds a new list on each access.
     */
    override val navArguments: List<NavArgumentEntry>
        get() = listOf(
            f_2.K("reelId", SwitchLambda(26)),
            f_2.K("reelTitle", SwitchLambda(27)),
            f_2.K("mediaType", SwitchLambda(28))
        )
}

package app.focus

import androidx.compose.foundation.lazy.LazyListState
import U.T1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.a_2
import app.content.model.VideoPodcastEpisode
import app.content4.ImageSource
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.pages.ShowDetailState
import app.podcast.model.Episode
import app.podcast3.PodcastContent
import app.theme.AppColors
import app.ui.common.UiUtils
import app.ui.player.ActionRunner
import c7.e_2
import androidx.compose.ui.Modifier
import paging.ItemProvider
import ui.ThemeDefaults

/**
 * Renders one lazy-list row for an index. Kind 0 expects a PodcastContent payload and
 * VideoPodcastEpisode items; any other kind expects ShowDetailState and Episode. A kind that does
 * not match its payload or item type fails with ClassCastException.
 */
class ItemRenderer(
    val itemProvider: ItemProvider,
    val payload: Any,
    val scope: e_2,
    val listState: LazyListState,
    val onItemClick: Function1,
    val kind: Int,
) : Function4 {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                // the lazy item scope must be present
                scopeArg as a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 0x30 of changed are clear, they are filled from composer.d(index): 32
                // if it returns true, else 16. Example: changed 0 with d true gives dirty 32.
                val dirty = if ((changed and 0x30) == 0) changed or (if ((composer as ComposerImpl).d(index)) 32 else 16) else changed
                // The body is skipped only if dirty and 0x91 equals 144 (bits 0x80 and 0x10 set,
                // bit 0x01 clear) and x() returns true. A dirty of 32 never skips.
                if ((dirty and 0x91) == 144 && (composer as ComposerImpl).x()) {
                    composer.K()
                } else {
                    // A null item draws nothing for this index, not even a divider.
                    val item = itemProvider.get(index) as VideoPodcastEpisode?
                    if (item != null) {
                        val podcast = payload as PodcastContent
                        // The row is current when its mediaId equals the mediaId of the podcast's
                        // playing episode.
                        val isCurrent = podcast.playingEpisode.mediaId == item.mediaId
                        val composerImpl = composer as ComposerImpl
                        // Q(-1338831455) and p(false) bracket the remembered click action, so keep
                        // them paired.
                        composerImpl.Q(-1338831455)
                        // remembered click action, recreated when any of its inputs changes
                        val inputsChanged = composerImpl.h(scope) or composerImpl.f(listState) or
                            composerImpl.f(onItemClick) or composerImpl.h(item)
                        var remembered = composerImpl.G()
                        if (inputsChanged || remembered === Composer.Empty) {
                            val runner = ActionRunner(scope, onItemClick, item, listState, 1)
                            composerImpl.a0(runner)
                            remembered = runner
                        }
                        val onClick = remembered as Function0
                        composerImpl.p(false)
                        val duration = item.duration
                        UiUtils.VideoCard(item.title, item.overline, duration, item.imageSrc, onClick, null, podcast.isPlaying, isCurrent, composerImpl, 0)
                        // The divider goes only between rows. With size 5, indices 0 to 3 get one
                        // and index 4 does not.
                        if (index < itemProvider.size() - 1) {
                            T1.e(androidx.compose.foundation.layout.a_2.j(Modifier, 16), 0.0F, (composerImpl.k(ThemeDefaults.LocalAppColors) as AppColors).neutral125, composerImpl, 6, 2)
                        }
                    }
                }
                return Unit
            }
            else -> {
                // the lazy item scope must be present
                scopeArg as a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if ((composer as ComposerImpl).d(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && (composer as ComposerImpl).x()) {
                    composer.K()
                } else {
                    // This uses the same skip rule as kind 0, and a null item also draws nothing
                    // here.
                    val item = itemProvider.get(index) as Episode?
                    if (item != null) {
                        val showDetail = payload as ShowDetailState
                        val selectedId = showDetail.contentDetail.id
                        // The row is current when its episodeId equals the id of the shown content
                        // detail.
                        val isCurrent = item.episodeId == selectedId
                        val composerImpl = composer as ComposerImpl
                        // Q(-680164767) and p(false) bracket the click action here. The key
                        // differs from the kind 0 branch.
                        composerImpl.Q(-680164767)
                        // remembered click action, recreated when any of its inputs changes
                        val inputsChanged = composerImpl.h(scope) or composerImpl.f(listState) or
                            composerImpl.f(onItemClick) or composerImpl.h(item)
                        var remembered = composerImpl.G()
                        if (inputsChanged || remembered === Composer.Empty) {
                            val runner = ActionRunner(scope, onItemClick, item, listState, 4)
                            composerImpl.a0(runner)
                            remembered = runner
                        }
                        val onClick = remembered as Function0
                        composerImpl.p(false)
                        val imageSrc: ImageSource = item.imageSrc
                        val title = item.title
                        val totalDuration = item.totalDuration
                        UiUtils.VideoCard(title, item.overline, totalDuration, imageSrc, onClick, null, showDetail.localPaginationInfo, isCurrent, composerImpl, 0)
                        if (index < itemProvider.size() - 1) {
                            T1.e(androidx.compose.foundation.layout.a_2.j(Modifier, 16), 0.0F, (composerImpl.k(ThemeDefaults.LocalAppColors) as AppColors).neutral125, composerImpl, 6, 2)
                        }
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Gathers many small one-argument callbacks into one class. The kind set at construction picks a
 * branch of invoke, target is the captured object that branch works on, and p1 is the per-call
 * argument. The branches take a few shapes: adding screen entries to a mutable list and returning
 * it, writing player arguments into a Bundle, or building a WebView. Others start a use-case or
 * content load and wrap the flow with a result handler, chain a view model's state flow into a
 * refresher, or do a plain side effect such as setting a flag or a float. Each branch casts
 * target, and p1 where used, to the types it expects, so pairing a kind with the wrong objects
 * fails with ClassCastException.
 */
package app.ui.lazylist

import actions.PendingCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.util.TypedValue
import android.webkit.WebView
import android.widget.TextView
import androidx.customview.widget.f_2
import banner.BannerHolder
import colors.Palette
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.webcontent.ContentItem
import effects.DisposeHandle
import embeds.EmbedPage
import entries.ExtraEntry
import entries.PrimaryEntry
import episodes.EpisodeListViewModel
import episodes.EpisodeResultHandler
import feed.FeedState
import feed.FeedViewModel
import feed.ScreenRefresher
import flows.FlowOperators
import flows.TransformedFlow
import flowwrappers.FlowAdapter
import app.lanvolia.LanvoLiaViewModel
import inlineplayback.PlaybackResultHandler
import lanvolia.LanvoLiaArgs
import lanvolia.LiveMediaItem
import lanvolia.PodcastEpisodeItem
import lanvolia.SectionMediaItem
import itemdetail.ItemDetailResultHandler
import itemdetail.ItemDetailState
import itemdetail.ItemDetailViewModel
import itemlookup.ItemLookupResultHandler
import itemlookup.ItemLookupViewModel
import listparams.DetailEntries
import media.ImageRef
import media.UrlImage
import medialist.MediaListState
import messages.SnackbarOutcome
import navbar.NavItem
import navigation.Navigator
import navoptions.NavigationConfig
import melvatra.PodcastLoadedState
import melvatra.PodcastRefresher
import app.podcast3.PodcastViewModel
import app.podcast.model.Episode
import radio.Station
import requests.EpisodeRequest
import requests.MediaRequest
import requests.StationRequest
import runtime.FloatHolder
import seriesdetail.SeriesLoadedState
import seriesdetail.SeriesRefresher
import seriesdetail.SeriesViewModel
import app.pages.ShowDetailState
import showdetail.ShowDetailViewModel
import stationdetail.StationDetailState
import stations.StationListState
import stations.StationListViewModel
import stations.StationResultHandler
import text.CustomBulletSpan
import time.MediaDuration
import transfer.TransferSession
import videoplayer.LiveVideo
import videoplayer.OnDemandVideo
import videoplayer.VideoPlayerArgs
import webcontent.WebPage
import za.co.ellevio.plus.ui.MainActivity

// kind selects the action; target is the captured value it works on
class MultiActionLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 1, 10, 12, 14, 19, 22, 23, 26 and 27 never read p1; every other kind casts it to the
     * type its branch needs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Serves as the entries builder for the media list layout. It appends one ExtraEntry
            // with the screen name and returns the same list it was given, so entries already in
            // it are kept.
            0 -> {
                val list = p1 as MutableList<Any>
                list.add(ExtraEntry((target as MediaListState).screenName))
                return list
            }
            1 -> {
                return target as AdManagerAdView
            }
            // Looks up one episode by id. The view model's use case returns a flow, and
            // TransformedFlow pairs it with a handler that holds both the view model and the
            // episode.
            2 -> {
                val episode = p1 as Episode
                val viewModel = target as EpisodeListViewModel
                val flow = viewModel.useCase.execute(EpisodeRequest(episode.id))
                val handler = EpisodeResultHandler(viewModel, episode, null)
                TransformedFlow(flow, handler, 4)
            }
            // Adds the header name first and then the screen name, so the PrimaryEntry always
            // comes before the ExtraEntry.
            3 -> {
                val list = p1 as MutableList<Any>
                val state = target as StationListState
                list.add(PrimaryEntry(state.headerName))
                list.add(ExtraEntry(state.screenName))
                list
            }
            // Writes the inline player arguments in two steps. The common keys are written for
            // every media item, and then the player type and type-specific keys depend on the
            // concrete class. For example, a LiveMediaItem gets player type 1 and nothing beyond
            // the common keys. Any class outside the three listed throws
            // NoWhenBranchMatchedException after the common keys are already in the bundle.
            4 -> {
                val bundle = p1 as Bundle
                val media = (target as LanvoLiaArgs).media
                bundle.putString("KEY_BRIGHTCOVE_MEDIA_ID", media.mediaId)
                val urlImage = media.image as? UrlImage
                // When the image is not a UrlImage, the key is still written, with a null value.
                bundle.putString("KEY_IMAGE_URL", urlImage?.url)
                bundle.putString("KEY_TITLE", media.title)
                bundle.putString("KEY_OVERLINE", media.overline)
                bundle.putBoolean("KEY_IS_PREMIUM_CONTENT", media.isPremium)
                val durationMs = MediaDuration.toMillis(media.duration)
                bundle.putLong("KEY_TOTAL_DURATION_IN_MS", durationMs)
                if (media is SectionMediaItem) {
                    bundle.putInt("KEY_INLINE_PLAYER_TYPE", 0)
                    val sectionItem = media as SectionMediaItem
                    bundle.putString("KEY_BRIGHTCOVE_SECTION_ID", sectionItem.sectionId)
                    val originReference = sectionItem.originReference
                    bundle.putString("KEY_ORIGIN_CONTENT_REFERENCE_ID", originReference.id)
                    // Reference types are stored by enum ordinal, so the reader must decode them
                    // with the same enum order, and reordering that enum changes what the stored
                    // numbers mean.
                    bundle.putInt(
                        "KEY_ORIGIN_CONTENT_REFERENCE_TYPE",
                        originReference.type.ordinal
                    )
                    bundle.putString("KEY_ORIGIN_RELATIVE_PATH_URL", sectionItem.originRelativePath)
                } else if (media is LiveMediaItem) {
                    bundle.putInt("KEY_INLINE_PLAYER_TYPE", 1)
                } else if (media is PodcastEpisodeItem) {
                    bundle.putInt("KEY_INLINE_PLAYER_TYPE", 2)
                    val episodeItem = media as PodcastEpisodeItem
                    val episodeReference = episodeItem.episodeReference
                    bundle.putString("KEY_PODCAST_EPISODE_ID", episodeReference.id)
                    // The episode reference type is stored by ordinal as well, so the same
                    // enum-order rule applies to it.
                    bundle.putInt("KEY_PODCAST_EPISODE_TYPE", episodeReference.type.ordinal)
                    bundle.putString("KEY_PODCAST_ID", episodeItem.podcastId)
                } else throw NoWhenBranchMatchedException()
                return Unit
            }
            // Maps the snackbar outcome by ordinal. Ordinals 0 and 1 both invoke the pending
            // callback, and any other ordinal throws NoWhenBranchMatchedException.
            5 -> {
                val result = p1 as SnackbarOutcome
                val ordinal = result.ordinal
                val callback = target as PendingCallback
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    callback.invoke()
                } else {
                    callback.invoke()
                }
                return Unit
            }
            // Follows the same pattern as kind 2, keyed by the station id and handled by a
            // StationResultHandler.
            6 -> {
                val station = p1 as Station
                val viewModel = target as StationListViewModel
                val flow = viewModel.useCase.execute(StationRequest(station.id))
                val handler = StationResultHandler(viewModel, station, null)
                TransformedFlow(flow, handler, 4)
            }
            // Requests the media by the id and premium flag taken from the view model's arguments.
            // The duration passed in p1 goes to the handler, not into the request.
            7 -> {
                val duration = p1 as MediaDuration
                val viewModel = target as LanvoLiaViewModel
                val args = viewModel.args
                val flow = viewModel.useCase.execute(MediaRequest(args.media.mediaId, args.media.isPremium))
                val handler = PlaybackResultHandler(viewModel, duration, null)
                TransformedFlow(flow, handler, 4)
            }
            // Parses the HTML in target and replaces every BulletSpan with a CustomBulletSpan over
            // the same start and end. The two sizes are 3 and 8, each converted by
            // TypedValue.applyDimension against the text view's display metrics.
            8 -> {
                val headerTextView = p1 as TextView
                val source = target as String
                val spanned = Html.fromHtml(source, 0)
                val spannable = SpannableStringBuilder(spanned)
                // The spans are copied into an array before the loop, so removing and adding spans
                // inside it does not change what is iterated.
                val bulletSpans = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
                val length = bulletSpans.size
                var index = 0
                while (index < length) {
                    val span = bulletSpans[index]
                    val spanStart = spannable.getSpanStart(span)
                    val spanEnd = spannable.getSpanEnd(span)
                    // The old span is removed before the new one is set on the same range, so each
                    // bullet range keeps exactly one bullet span.
                    spannable.removeSpan(span)
                    val context = headerTextView.getContext()
                    spannable.setSpan(
                        CustomBulletSpan(
                            TypedValue.applyDimension(1, 3f, context.getResources().getDisplayMetrics()).toInt(),
                            TypedValue.applyDimension(1, 8f, context.getResources().getDisplayMetrics()).toInt()
                        ),
                        spanStart,
                        spanEnd,
                        17
                    )
                    index++
                }
                headerTextView.text = spannable
                return Unit
            }
            // Builds a new WebView on each call with a transparent background and with JavaScript
            // and DOM storage enabled. It then starts loading the page url and returns the view
            // without waiting for the load.
            9 -> {
                val context = p1 as Context
                val view = WebView(context)
                view.setBackgroundColor(0)
                val settings = view.settings
                settings.javaScriptEnabled = true
                val settings2 = view.settings
                settings2.domStorageEnabled = true
                view.setLayerType(2, null)
                view.loadUrl((target as WebPage).url)
                view
            }
            // Only marks the transfer session as failed; nothing else is done with it here.
            10 -> {
                (target as TransferSession).failed = true
                return Unit
            }
            // Follows the same list pattern as kind 0, using the feed state's screen name.
            11 -> {
                val list = p1 as MutableList<Any>
                list.add(ExtraEntry((target as FeedState).screenName))
                return list
            }
            // Sets the system bars and then the navigation bar to the default bar color, and
            // returns a DisposeHandle built with 0.
            12 -> {
                val barColor = Palette.defaultBarColor
                val systemUiController = target as SystemUiController
                systemUiController.setSystemBarsColor(barColor, false)
                systemUiController.setNavigationBarColor(barColor, false)
                return DisposeHandle(0)
            }
            // Identical to kind 9 except that the url comes from an EmbedPage.
            13 -> {
                val context = p1 as Context
                val view = WebView(context)
                view.setBackgroundColor(0)
                val settings = view.settings
                settings.javaScriptEnabled = true
                val settings2 = view.settings
                settings2.domStorageEnabled = true
                view.setLayerType(2, null)
                view.loadUrl((target as EmbedPage).url)
                view
            }
            // Wraps the view model's state in two FlowAdapter layers and chains the result into a
            // ScreenRefresher for the same view model. Kinds 23, 26 and 27 repeat this chain with
            // other view models and refreshers.
            14 -> {
                val viewModel = target as FeedViewModel
                val state = viewModel.uiState
                val map = FlowAdapter(state, 4)
                val map2 = FlowAdapter(map, 3)
                val refresher = ScreenRefresher(null, viewModel, 0)
                FlowOperators.chain(map2, refresher)
            }
            // Writes the video player arguments. On-demand sources store their current progress in
            // milliseconds, while live sources store a playback token only when one exists, so a
            // reader must handle that key being absent.
            15 -> {
                val bundle = p1 as Bundle
                val source = (target as VideoPlayerArgs).source

                if (source is OnDemandVideo) {
                    bundle.putInt("KEY_PLAYER_TYPE", 0)
                    bundle.putString("KEY_EXTRA_VIDEO_ID", source.videoId)
                    val progressMs = MediaDuration.toMillis(source.progress)
                    bundle.putLong("KEY_CURRENT_PROGRESS", progressMs)
                } else if (source is LiveVideo) {
                    bundle.putInt("KEY_PLAYER_TYPE", 1)
                    val liveVideo = source as LiveVideo
                    bundle.putString("KEY_EXTRA_VIDEO_ID", liveVideo.videoId)
                    val playbackToken = liveVideo.playbackToken
                    if (playbackToken != null) {
                        bundle.putString("KEY_PLAYBACK_TOKEN", playbackToken)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Builds detail entries for an item. The name is the owner's name when there is an
            // owner and the item title otherwise, and the image list holds one ImageRef only when
            // imageUrl is non-null. For example, an item with no owner and no image url yields its
            // title and an empty list.
            16 -> {
                val list = p1 as MutableList<Any>
                val state = target as ItemDetailState
                val isActive = state.isActive
                val item = state.item
                val identifier = item.identifier
                val owner = item.owner
                val name = owner?.name ?: item.title
                val imageUrl = item.imageUrl
                val images = if (imageUrl != null) listOf(ImageRef(imageUrl)) else emptyList<Any>()
                return DetailEntries.append(
                    list,
                    isActive,
                    identifier,
                    null,
                    name,
                    images,
                    state.origin
                )
            }
            // Podcast entries pass the podcast section and its own image list, whereas the item
            // and series kinds pass null for the section.
            17 -> {
                val list = p1 as MutableList<Any>
                val state = target as PodcastLoadedState
                val isActive = state.isActive
                val podcast = state.podcast
                return DetailEntries.append(
                    list,
                    isActive,
                    podcast.identifier,
                    podcast.section,
                    podcast.title,
                    podcast.images as List<*>,
                    state.origin
                )
            }
            // Hands the navigator in target, the item's route and a NavigationConfig built with 11
            // to f_2.L.
            18 -> {
                val navItem = p1 as NavItem
                val route = navItem.route
                val config = NavigationConfig(11)
                f_2.L(target as Navigator, route, config)
                return Unit
            }
            19 -> {
                // Builds an Intent aimed at MainActivity, with the captured activity as context;
                // nothing is started here.
                return Intent(target as MainActivity, MainActivity::class.java)
            }
            // Loads the given content through the view model's content source and wraps the flow
            // with an ItemDetailResultHandler.
            20 -> {
                val content = p1 as ContentItem
                val viewModel = target as ItemDetailViewModel
                val flow = viewModel.contentSource.load(content)
                val handler = ItemDetailResultHandler(viewModel, null)
                TransformedFlow(flow, handler, 4)
            }
            21 -> {
                val list = p1 as MutableList<Any>
                list.add(ExtraEntry((target as ShowDetailState).screenName))
                return list
            }
            22 -> {
                return (target as BannerHolder).view
            }
            23 -> {
                val viewModel = target as PodcastViewModel
                val state = viewModel.stateFlow
                val map = FlowAdapter(state, 4)
                val map2 = FlowAdapter(map, 3)
                val refresher = PodcastRefresher(null, viewModel, 1)
                FlowOperators.chain(map2, refresher)
            }
            // Series entries take the title from the state rather than from the summary, and add
            // the summary image only when its url is non-null.
            24 -> {
                val list = p1 as MutableList<Any>
                val state = target as SeriesLoadedState
                val summary = state.summary
                val imageUrl = summary.imageUrl
                val images = if (imageUrl != null) listOf(ImageRef(imageUrl)) else emptyList<Any>()
                return DetailEntries.append(
                    list,
                    state.isActive,
                    summary.identifier,
                    null,
                    state.title,
                    images,
                    state.origin
                )
            }
            // Station entries pass no identifier and an empty image list, and the channel group
            // fills the section slot.
            25 -> {
                val list = p1 as MutableList<Any>
                val state = target as StationDetailState
                val isActive = state.isActive
                val channel = state.channel
                val group = channel.group
                return DetailEntries.append(
                    list,
                    isActive,
                    null,
                    group,
                    channel.title,
                    emptyList<Any>(),
                    state.origin
                )
            }
            26 -> {
                val viewModel = target as ShowDetailViewModel
                val state = viewModel.uiState
                val map = FlowAdapter(state, 4)
                val map2 = FlowAdapter(map, 3)
                val refresher = ScreenRefresher(null, viewModel, 12)
                FlowOperators.chain(map2, refresher)
            }
            27 -> {
                val viewModel = target as SeriesViewModel
                val state = viewModel.stateFlow
                val map = FlowAdapter(state, 4)
                val map2 = FlowAdapter(map, 3)
                val refresher = SeriesRefresher(null, viewModel, 1)
                FlowOperators.chain(map2, refresher)
            }
            // Writes the float from p1 into the holder and returns Unit.
            28 -> {
                val value = p1 as Float
                (target as FloatHolder).setValue(value)
                return Unit
            }
            else -> {
                // Any kind above 28 lands here. It loads the content for the lookup view model the
                // same way kind 20 does for item detail, but with an ItemLookupResultHandler.
                val content = p1 as ContentItem
                val viewModel = target as ItemLookupViewModel
                val flow = viewModel.contentSource.load(content)
                val handler = ItemLookupResultHandler(viewModel, null)
                TransformedFlow(flow, handler, 4)
            }
        }
    }
}

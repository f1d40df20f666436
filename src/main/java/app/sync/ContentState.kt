/*
 * Immutable snapshot of the loaded content. It holds the podcast, two shared episode flows,
 * pagination info, bookmark and subscribe flags each paired with an in-flight submit flag, the
 * notification-permission dialog flag, playback and login state, the deeplink campaign info, the
 * refresh flag and an optional error.
 */
package app.sync

import app.podcast.model.Episode
import app.podcast.model.Podcast
import app.result.ErrorReason
import deeplink.campaign.DeeplinkAdCampaignInfo
import kotlinx.coroutines.flow.SharedFlow

data class ContentState(
    val podcast: Podcast,
    val podcastEpisodes: SharedFlow<*>,
    val activeEpisode: Episode?,
    val evtaZaPagedItems: SharedFlow<*>,
    val localPaginationInfo: Map<*, *>,
    val isBookmarked: Boolean,
    val isBookmarkSubmitting: Boolean,
    val isSubscribed: Boolean,
    val isSubscribeSubmitting: Boolean,
    val shouldShowNotificationPermissionDialog: Boolean,
    val isPlaying: Boolean,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
    val isLoggedIn: Boolean,
    val isRefreshing: Boolean,
    val error: ErrorReason?
) : MelvaTraContent {

    /**
     * Replaces the data-class default so the printed name is Content rather than ContentState. The
     * two SharedFlow fields print their flow objects, not their emitted values.
     */
    override fun toString(): String =
        "Content(podcast=$podcast, podcastEpisodes=$podcastEpisodes, activeEpisode=$activeEpisode, " +
            "evtaZaPagedItems=$evtaZaPagedItems, localPaginationInfo=$localPaginationInfo, " +
            "isBookmarked=$isBookmarked, isBookmarkSubmitting=$isBookmarkSubmitting, " +
            "isSubscribed=$isSubscribed, isSubscribeSubmitting=$isSubscribeSubmitting, " +
            "shouldShowNotificationPermissionDialog=$shouldShowNotificationPermissionDialog, " +
            "isPlaying=$isPlaying, deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo, " +
            "isLoggedIn=$isLoggedIn, isRefreshing=$isRefreshing, error=$error)"
}

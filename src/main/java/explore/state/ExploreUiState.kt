/*
 * Describes one immutable snapshot of the explore screen. It holds the explore page list, the
 * livestream and continue-playing lists with their loading flags, paged items, pagination info,
 * the selected filter, error and refresh flags, and the user fields that UserState requires. Being
 * a data class, a state is changed by copying it.
 */
package explore.state

import flow.s0_2
import app.content4.MediaTypeFilter
import app.error.ErrorReason
import explore.page.ListResult
import user.UserName

data class ExploreUiState(
    val explorePage: ListResult,
    val isExplorePageRefreshing: Boolean,
    val audioLivestream: List<*>,
    val videoLivestream: List<*>,
    val continuePlaying: List<*>,
    val isAudioLivestreamLoading: Boolean,
    val isVideoLivestreamLoading: Boolean,
    val isContinuePlayingLoading: Boolean,
    val evtaZaPagedItems: s0_2<*>,
    val localPaginationInfo: Map<*, *>,
    val selectedFilter: MediaTypeFilter,
    val error: ErrorReason?,
    val isRefreshing: Boolean,
    val showGeoBlockedError: Boolean,
    override val userName: UserName?,
    override val isLoggedIn: Boolean
) : UserState

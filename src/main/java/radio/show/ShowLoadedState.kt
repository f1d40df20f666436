/*
 * ShowState variant holding a show's details and paged items, plus flags for refreshing, bookmark
 * status, bookmark submission and login, an optional error and the deeplink ad campaign info.
 */
package radio.show

import flow.s0_2
import app.radio2.RadioShowDetail
import deeplink.campaign.DeeplinkAdCampaignInfo
import result.ErrorReason

data class ShowLoadedState(
    val radioShowDetails: RadioShowDetail,
    val evtaZaPagedItems: s0_2,
    val localPaginationInfo: Map<*, *>,
    val isRefreshing: Boolean,
    val isBookmarked: Boolean,
    val isBookmarkSubmitting: Boolean,
    val error: ErrorReason?,
    val isUserLoggedIn: Boolean,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : ShowState {
    /**
     * toString labels the state Data and lists every field in declaration order.
     */
    override fun toString(): String =
        "Data(radioShowDetails=$radioShowDetails, evtaZaPagedItems=$evtaZaPagedItems, " +
            "localPaginationInfo=$localPaginationInfo, isRefreshing=$isRefreshing, isBookmarked=$isBookmarked, " +
            "isBookmarkSubmitting=$isBookmarkSubmitting, error=$error, isUserLoggedIn=$isUserLoggedIn, " +
            "deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
}

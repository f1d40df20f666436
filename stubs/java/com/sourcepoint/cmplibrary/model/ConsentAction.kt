// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.model.ConsentAction): the choice a
// user made in a message view.
package com.sourcepoint.cmplibrary.model

import com.sourcepoint.cmplibrary.exception.CampaignType

data class ConsentAction(val campaignType: CampaignType, val actionType: ActionType)

enum class ActionType {
    ACCEPT_ALL,
    REJECT_ALL,
}

// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder): the
// builder of an SpConfig; `+CampaignType.X` adds a campaign.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    var accountId: Int = 0
    var propertyId: Int = 0
    var propertyName: String = ""
    private val campaigns = mutableListOf<CampaignType>()

    operator fun CampaignType.unaryPlus() {
        if (this !in campaigns) campaigns += this
    }

    fun build(): SpConfig {
        require(propertyName.isNotEmpty()) { "propertyName is not set" }
        return SpConfig(accountId, propertyId, propertyName, campaigns.toList())
    }
}

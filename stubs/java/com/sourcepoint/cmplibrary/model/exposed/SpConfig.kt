// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.model.exposed.SpConfig): the
// property the consent library works for and the campaigns it runs.
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.exception.CampaignType

data class SpConfig(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val campaigns: List<CampaignType>,
)

/*
 * Station detail destination carrying deeplink ad campaign info; toString uses the label
 * StationDetail and prints the station type and campaign info directly.
 */
package app.destination

import app.radio.model.StationType
import deeplink.campaign.DeeplinkAdCampaignInfo

data class StationDetailWithAd @JvmOverloads constructor(
    val stationType: StationType,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : MarkerType
{
    override fun toString(): String = "StationDetail(stationType=$stationType, deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
}

// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.exception.CampaignType): the
// regulations a property can run consent campaigns for.
package com.sourcepoint.cmplibrary.exception

enum class CampaignType {
    GDPR,
    USNAT,
}

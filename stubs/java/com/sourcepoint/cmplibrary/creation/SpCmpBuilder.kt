// Stand-in for the Sourcepoint CMP SDK (com.sourcepoint.cmplibrary.creation.SpCmpBuilder): collects the
// activity, config and client, and builds the consent library for them.
package com.sourcepoint.cmplibrary.creation

import android.app.Activity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpCmpBuilder {
    var activity: Activity? = null
    var spConfig: SpConfig? = null
    var spClient: SpClient? = null

    fun build(): SpConsentLib = LocalConsentLib(
        requireNotNull(activity) { "activity is not set" },
        requireNotNull(spConfig) { "spConfig is not set" },
        requireNotNull(spClient) { "spClient is not set" },
    )
}

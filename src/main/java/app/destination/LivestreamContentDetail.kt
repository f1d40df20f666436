/*
 * Destination for a livestream content detail; toString renders the id through ContentId.describe
 * instead of raw.
 */
package app.destination

import app.content4.ContentId

data class LivestreamContentDetail @JvmOverloads constructor(val contentId: String) : DetailDestination
{
    override fun toString(): String = "LivestreamContentDetail(contentId=${ContentId.describe(contentId)})"
}

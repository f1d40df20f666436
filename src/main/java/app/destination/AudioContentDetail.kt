/*
 * Destination for an audio content detail; toString renders the id through ContentId.describe
 * instead of raw.
 */
package app.destination

import app.content4.ContentId

data class AudioContentDetail @JvmOverloads constructor(val contentId: String) : DetailDestination
{
    override fun toString(): String = "AudioContentDetail(contentId=${ContentId.describe(contentId)})"
}

/*
 * Destination for sharing a URL; toString renders it via MediaUrl.describe.
 */
package app.destination

import app.content4.MediaUrl

data class Share @JvmOverloads constructor(val url: String) : DetailDestination
{
    override fun toString(): String = "Share(url=${MediaUrl.describe(url)})"
}

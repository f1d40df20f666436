/*
 * Destination for a radio show detail; toString renders the id through ContentId.describe instead
 * of raw.
 */
package app.destination

import app.content4.ContentId

data class RadioShowDetail @JvmOverloads constructor(val radioShowId: String) : DetailDestination
{
    override fun toString(): String = "RadioShowDetail(radioShowId=${ContentId.describe(radioShowId)})"
}

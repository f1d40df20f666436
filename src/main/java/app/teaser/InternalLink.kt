/*
 * A teaser link that prints as Internal(url=...), with the url formatted by MediaUrl.describe.
 */
package app.teaser

import app.content4.MediaUrl

@JvmInline
value class InternalLink(
    override val url: String,
) : TeaserLink {
    override fun toString(): String {
        return "Internal(url=${MediaUrl.describe(url)})"
    }
}

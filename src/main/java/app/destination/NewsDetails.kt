/*
 * Destination for a news item's details; toString renders the id through ContentId.describe.
 */
package app.destination

import app.content4.ContentId

data class NewsDetails @JvmOverloads constructor(val newsId: String) : DetailDestination
{
    override fun toString(): String = "NewsDetails(newsId=${ContentId.describe(newsId)})"
}

/*
 * Pairs a content id with an integer count.
 */
package download.metadata

import app.content4.ContentId

data class UserMetaDataCount(
    val contentId: ContentId,
    val count: Int,
)

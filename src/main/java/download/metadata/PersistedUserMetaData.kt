/*
 * Links a user to a content id string and a creation time; id defaults to 0.
 */
package download.metadata

import time.MillisInstant
import user.UserId

data class PersistedUserMetaData(
    val id: Int = 0,
    val userId: UserId,
    val foreignContentId: String,
    val createdAt: MillisInstant,
)

package ixvetro.resume

import app.content4.BrightcoveMediaId
import saveable.state.k_2
import q3.z_2

/**
 * Fetches the cross-device resume entries of [viewerId] for the given [videoIds].
 * The ids are sent as one comma-separated string.
 */
internal class FetchIxveTroResume(
    private val client: ApolloClientHolder,
    private val viewerId: String,
    private val videoIds: List<BrightcoveMediaId>,
) {
    /**
     * Example: ids a and b are sent as "a,b". Ids are joined unescaped, so a comma inside an id
     * cannot be told apart from the separator.
     */
    suspend fun fetch(): Any? =
        k_2(
            client.apolloClient,
            GetIxveTroResumeQuery(
                viewerId = viewerId,
                videoIds = z_2(videoIds.joinToString(separator = ",", transform = StringSelector)),
            ),
        ).i()
}

package ixvetro.resume

import com.apollographql.apollo3.api.Optional
import app.content4.BrightcoveMediaId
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
        client.apolloClient.query(
            GetIxveTroResumeQuery(
                viewerId = viewerId,
                videoIds = Optional.Present(videoIds.joinToString(separator = ",", transform = StringSelector)),
            ),
        ).execute()
}

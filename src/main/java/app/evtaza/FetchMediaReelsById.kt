package app.evtaza

import com.apollographql.apollo3.api.Optional
import app.content4.MediaTypeFilter
import app.util.toMediaFilter
import types.ChargerStatus

class FetchMediaReelsById(
    private val container: ApolloContainer,
    private val reelId: String,
    private val mediaType: MediaTypeFilter,
    private val after: String?
) {
    /**
     * mediaType is required here and is always converted; only the cursor may be absent.
     */
    suspend operator fun invoke(): Any? {
        val mediaType1: ChargerStatus = toMediaFilter(mediaType)

        val after1 = after
        // A null cursor requests the first page as Optional.Absent, and a present one is wrapped in Optional.Present.
        val after2: Optional<String?> =
            if (after1 == null) Optional.Absent else Optional.Present(after1)

        val query = GetMediaReelsByIdQuery(reelId, mediaType1, after2)
        return container.apolloClient.query(query).execute()
    }
}

package app.evtaza

import com.apollographql.apollo3.api.Optional
import app.content4.MediaTypeFilter
import app.util.toMediaFilter
import types.ChargerStatus

class FetchMediaReelsPage(
    private val container: ApolloContainer,
    private val mediaType: MediaTypeFilter?,
    private val after: String?
) {
    /**
     * Both arguments are optional. A null filter or a null cursor becomes Optional.Absent, and a present
     * value is wrapped in Optional.Present.
     */
    suspend operator fun invoke(): Any? {
        // The UI filter is converted to the schema's ChargerStatus only when one is given.
        val mediaType1: ChargerStatus? =
            if (mediaType != null) toMediaFilter(mediaType) else null

        val mediaType2: Optional<ChargerStatus?> =
            if (mediaType1 == null) Optional.Absent else Optional.Present(mediaType1)

        val after1 = after
        val after2: Optional<String?> =
            if (after1 != null) Optional.Present(after1) else Optional.Absent

        val query = GetEvtaZaHomeContentQuery(mediaType2, after2)
        return container.apolloClient.query(query).execute()
    }
}

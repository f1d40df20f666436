package app.evtaza

import com.apollographql.apollo3.api.Optional
class FetchEvtaZaVideoTv(
    private val container: ApolloContainer,
    private val after: String?
) {
    suspend operator fun invoke(): Any? {
        // The local shadows the property, and the initializer reads the String? cursor. Null
        // becomes Optional.Absent.
        val after: Optional<String?> = if (after == null) Optional.Absent else Optional.Present(after)
        val query = GetEvtaZaVideoTvQuery(after)

        return container.apolloClient.query(query).execute()
    }
}

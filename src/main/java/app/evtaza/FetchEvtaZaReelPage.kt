package app.evtaza

import com.apollographql.apollo3.api.Optional
class FetchEvtaZaReelPage(
    private val container: ApolloContainer,
    private val reelId: String,
    private val after: String?
) {
    /**
     * The local "after" shadows the property. Its initializer still reads the String? property,
     * mapping null to Optional.Absent and a cursor to Optional.Present.
     */
    suspend operator fun invoke(): Any? {
        val after: Optional<String?> = if (after == null) Optional.Absent else Optional.Present(after)
        val query = GetEvtaZaPageQuery(reelId, after)
        return container.apolloClient.query(query).execute()
    }
}

package app.evtaza

import com.apollographql.apollo3.api.Optional
class FetchHeroSection(
    private val container: ApolloContainer,
    private val reelId: String?
) {
    suspend operator fun invoke(): Any? {
        // reelId, not a paging cursor, fills the HeroSectionQuery argument. A null id becomes
        // Optional.Absent.
        val after: Optional<String?> = if (reelId == null) Optional.Absent else Optional.Present(reelId)
        val query = GetEvtaZaAudioPageQuery(after)
        return container.apolloClient.query(query).execute()
    }
}

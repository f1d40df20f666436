package app.evtaza

import com.apollographql.apollo3.api.Optional
import androidx.core.view.O0_2
import com.apollographql.apollo3.ApolloCall
class FetchHeroSection(
    private val container: ApolloContainer,
    private val reelId: String?
) {
    suspend operator fun invoke(): Any? {
        // reelId, not a paging cursor, fills the HeroSectionQuery argument. A null id becomes
        // Optional.Absent.
        val after: O0_2 = if (reelId == null) Optional.Absent else Optional.Present(reelId)
        val query = HeroSectionQuery(after)
        return ApolloCall(container.apolloClient, query).execute()
    }
}

package app.evtaza

import androidx.core.view.O0_2
import saveable.state.k_2
import q3.y_2
import q3.z_2

class FetchHeroSection(
    private val container: ApolloContainer,
    private val reelId: String?
) {
    suspend operator fun invoke(): Any? {
        // reelId, not a paging cursor, fills the HeroSectionQuery argument. A null id becomes
        // y_2.b.
        val after: O0_2 = if (reelId == null) y_2.b else z_2(reelId)
        val query = HeroSectionQuery(after)
        return k_2(container.apolloClient, query).i()
    }
}

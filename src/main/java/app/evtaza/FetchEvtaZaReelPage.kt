package app.evtaza

import androidx.core.view.O0_2
import saveable.state.k_2
import q3.y_2
import q3.z_2

class FetchEvtaZaReelPage(
    private val container: ApolloContainer,
    private val reelId: String,
    private val after: String?
) {
    /**
     * The local "after" shadows the property. Its initializer still reads the String? property,
     * mapping null to y_2.b and a cursor to z_2.
     */
    suspend operator fun invoke(): Any? {
        val after: O0_2 = if (after == null) y_2.b else z_2(after)
        val query = GetEvtaZaPageQuery(reelId, after)
        return k_2(container.apolloClient, query).i()
    }
}

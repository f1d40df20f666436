package app.evtaza

import com.apollographql.apollo3.api.Optional
import androidx.core.view.O0_2
import com.apollographql.apollo3.ApolloCall
class FetchEvtaZaReelPage(
    private val container: ApolloContainer,
    private val reelId: String,
    private val after: String?
) {
    /**
     * The local "after" shadows the property. Its initializer still reads the String? property,
     * mapping null to Optional.Absent and a cursor to Optional<*>.
     */
    suspend operator fun invoke(): Any? {
        val after: O0_2 = if (after == null) Optional.Absent else Optional.Present(after)
        val query = GetEvtaZaPageQuery(reelId, after)
        return ApolloCall(container.apolloClient, query).execute()
    }
}

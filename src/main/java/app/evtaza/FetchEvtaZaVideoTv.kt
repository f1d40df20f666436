package app.evtaza

import com.apollographql.apollo3.api.Optional
import androidx.core.view.O0_2
import com.apollographql.apollo3.ApolloCall
class FetchEvtaZaVideoTv(
    private val container: ApolloContainer,
    private val after: String?
) {
    suspend operator fun invoke(): Any? {
        // The local shadows the property, and the initializer reads the String? cursor. Null
        // becomes Optional.Absent.
        val after: O0_2 = if (after == null) Optional.Absent else Optional.Present(after)
        val query = GetEvtaZaVideoTvQuery(after)

        return ApolloCall(container.apolloClient, query).execute()
    }
}

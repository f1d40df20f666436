package app.evtaza

import androidx.core.view.O0_2
import saveable.state.k_2
import q3.y_2
import q3.z_2

class FetchEvtaZaVideoTv(
    private val container: ApolloContainer,
    private val after: String?
) {
    suspend operator fun invoke(): Any? {
        // The local shadows the property, and the initializer reads the String? cursor. Null
        // becomes y_2.b.
        val after: O0_2 = if (after == null) y_2.b else z_2(after)
        val query = GetEvtaZaVideoTvQuery(after)

        return k_2(container.apolloClient, query).i()
    }
}

package app.evtaza

import androidx.core.view.O0_2
import app.content4.MediaTypeFilter
import app.util.toMediaFilter
import saveable.state.k_2
import q3.y_2
import q3.z_2
import schema.ChargerStatus

class FetchMediaReelsPage(
    private val container: ApolloContainer,
    private val mediaType: MediaTypeFilter?,
    private val after: String?
) {
    /**
     * Both arguments are optional. A null filter or a null cursor becomes y_2.b, and a present
     * value is wrapped in z_2.
     */
    suspend operator fun invoke(): Any? {
        // The UI filter is converted to the schema's ChargerStatus only when one is given.
        val mediaType1: ChargerStatus? =
            if (mediaType != null) toMediaFilter(mediaType) else null

        val mediaType2: O0_2 =
            if (mediaType1 == null) y_2.b else z_2(mediaType1)

        val after1 = after
        val after2: O0_2 =
            if (after1 != null) z_2(after1) else y_2.b

        val query = GetMediaReelsPageQuery(mediaType2, after2)
        return k_2(container.apolloClient, query).i()
    }
}

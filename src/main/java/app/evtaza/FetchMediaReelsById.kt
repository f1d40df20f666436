package app.evtaza

import androidx.core.view.O0_2
import app.content4.MediaTypeFilter
import app.util.toMediaFilter
import saveable.state.k_2
import q3.y_2
import q3.z_2
import schema.ChargerStatus

class FetchMediaReelsById(
    private val container: ApolloContainer,
    private val reelId: String,
    private val mediaType: MediaTypeFilter,
    private val after: String?
) {
    /**
     * mediaType is required here and is always converted; only the cursor may be absent.
     */
    suspend operator fun invoke(): Any? {
        val mediaType1: ChargerStatus = toMediaFilter(mediaType)

        val after1 = after
        // A null cursor requests the first page as y_2.b, and a present one is wrapped in z_2.
        val after2: O0_2 =
            if (after1 == null) y_2.b else z_2(after1)

        val query = GetMediaReelsByIdQuery(reelId, mediaType1, after2)
        return k_2(container.apolloClient, query).i()
    }
}

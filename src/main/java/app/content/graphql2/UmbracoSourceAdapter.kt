package app.content.graphql2

import app.podcast.graphql.DetailsQueryData
import app.podcast.graphql.UmbracoContent
import androidx.fragment.app.G0_2
import l6.n_2
import q3.j_2
import u3.d_2

internal object UmbracoSourceAdapter : j_2<DetailsQueryData> {
    val RESPONSE_NAMES = listOf("umbraco")

    /**
     * umbraco is required, so it is taken from result 0 and the loop stops at the first other
     * result.
     */
    override fun f(reader: d_2, adapterContext: n_2): DetailsQueryData {
        var assignedUmbraco: UmbracoContent? = null

        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> {
                    // Throws ClassCastException if the union adapter returns something other than
                    // UmbracoContent.
                    assignedUmbraco = G0_2.b(ContentUnionAdapter, false).f(reader, adapterContext) as UmbracoContent
                }
                else -> break
            }
        }
        // Throws NullPointerException if the loop ended before result 0 was ever seen.
        return DetailsQueryData(
            umbraco = assignedUmbraco!!
        )
    }
}

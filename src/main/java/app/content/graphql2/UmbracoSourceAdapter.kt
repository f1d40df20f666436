/*
 * Parses a data object whose umbraco field is read by ContentUnionAdapter into a DetailsQueryData;
 * the adapter only reads, and writing always throws.
 */
package app.content.graphql2

import com.apollographql.apollo3.api.obj
import app.podcast.graphql.DetailsQueryData
import app.podcast.graphql.UmbracoContent
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

internal object UmbracoSourceAdapter : j_2<DetailsQueryData> {
    val RESPONSE_NAMES = listOf("umbraco")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DetailsQueryData {
        var assignedUmbraco: UmbracoContent? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(false) wraps ContentUnionAdapter so it reads the nested object straight
                    // from the stream without buffering it first; the result is cast to
                    // UmbracoContent.
                    assignedUmbraco = ContentUnionAdapter.obj(false).fromJson(reader, adapterContext) as UmbracoContent
                }
                else -> break
            }
        }
        // umbraco is required: if the field never appeared, the !! throws NullPointerException
        // instead of returning data.
        return DetailsQueryData(
            umbraco = assignedUmbraco!!
        )
    }

    /**
     * Serializing is not supported, so any call to toJson throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: DetailsQueryData) = throw UnsupportedOperationException()

    /** The adapter as GetVideoPodcastDetailsQuery names it. */
    val instance: UmbracoSourceAdapter get() = this
}

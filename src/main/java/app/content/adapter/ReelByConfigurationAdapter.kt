/*
 * Reads an object with the single field mediaReelByConfiguration, decodes it through
 * TeaserListAdapter, and wraps the result in a Catchup2. A missing or null field gives
 * Catchup2(null).
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Catchup2
import app.evtaza.MediaReelByConfiguration

object ReelByConfigurationAdapter : com.apollographql.apollo3.api.Adapter<Catchup2> {

    val responseFields: List<String> = listOf("mediaReelByConfiguration")

    override fun fromJson(

        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters

    ): Catchup2 {

        var m0: MediaReelByConfiguration? = null

        // Each result of 0 reads the field, and a repeated field overwrites the earlier value. Any
        // other result ends the loop.
        while (reader.selectName(responseFields) == 0) {

            // obj(false) reads the nested object's markers without buffering, and nullable() maps
            // a JSON null to null.
            m0 = TeaserListAdapter.obj(false).nullable().fromJson(reader, adapterContext) as MediaReelByConfiguration?

        }

        return Catchup2(m0)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Catchup2) = throw UnsupportedOperationException()
}

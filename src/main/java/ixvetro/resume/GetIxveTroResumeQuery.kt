package ixvetro.resume

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import playback.adapter.XdrDataAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * GetIxveTroResume query: reads the resume items of a viewer for the given video ids.
 */
data class GetIxveTroResumeQuery(
    val viewerId: String,
    // `videoIds` is the only optional variable here.
    val videoIds: Optional<String?>,
) : Query<IxveTroResumeData> {
    /**
     * $videoIds is a nullable String to match the one comma-joined string built by
     * FetchIxveTroResume.
     */
    override fun document(): String =
        "query GetIxveTroResume(\$viewerId: String!, \$videoIds: String) { xdrData(viewerId: \$viewerId, videoIds: \$videoIds) { items { playhead_seconds timestamp video_id } } }"

    /**
     * Variables are written in the order the query text declares them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("viewerId")
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, viewerId)
        writer.name("videoIds")
        NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, videoIds.getOrNull())
    }

    override fun adapter(): Adapter<IxveTroResumeData> = XdrDataAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String = "GetIxveTroResume"

    /**
     * Fixed operation id; change it together with the text in document().
     */
    override fun id(): String = "cc139daca88a5ba929ca5362ad1e673ee5213b1701f89149f05f43425ce0fa77"
}

package app.graphql.response

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.feed.parse.ById
import app.feed.parse.RouteProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal object ByIdAdapter : Adapter<ById> {
    val fieldNames = listOf("byId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ById {
        var radioDetail: RouteProvider? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // radioDetail stays null if byId never appears. Any other field ends reading.
                0 -> radioDetail = PublishedMediaAdapter.RADIO_DETAIL.obj(true).nullable()
                    .fromJson(reader, adapterContext) as RouteProvider?
                else -> return ById(radioDetail)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ById) = throw UnsupportedOperationException()
}

package app.graphql.response

import androidx.fragment.app.G0_2
import app.feed.parse.ById
import app.feed.parse.RouteProvider
import app.graphql.api.ResponseAdapter
import app.graphql.context.AdapterContext
import app.graphql.json.JsonReader

internal object ByIdAdapter : ResponseAdapter<ById> {
    val fieldNames = listOf("byId")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ById {
        var radioDetail: RouteProvider? = null
        while (true) {
            when (reader.selectField(fieldNames)) {
                // radioDetail stays null if byId never appears. Any other field ends reading.
                0 -> radioDetail = G0_2.a(G0_2.b(PublishedMediaAdapter.RADIO_DETAIL, true))
                    .fromJson(reader, adapterContext) as RouteProvider?
                else -> return ById(radioDetail)
            }
        }
    }
}

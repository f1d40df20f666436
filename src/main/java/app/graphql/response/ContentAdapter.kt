package app.graphql.response

import androidx.fragment.app.G0_2
import app.feed.parse.ById
import app.feed.parse.Umbraco
import app.graphql.api.ResponseAdapter
import app.graphql.context.AdapterContext
import app.graphql.json.JsonReader

internal object ContentAdapter : ResponseAdapter<Umbraco> {
    val fieldNames = listOf("content")

    /**
     * content is required. If another field ends reading before content was read, content!! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Umbraco {
        var content: ById? = null
        while (true) {
            when (reader.selectField(fieldNames)) {
                0 -> content = G0_2.b(ByIdAdapter, false).fromJson(reader, adapterContext) as ById?
                else -> return Umbraco(content!!)
            }
        }
    }
}

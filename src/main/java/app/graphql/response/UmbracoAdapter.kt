package app.graphql.response

import androidx.fragment.app.G0_2
import app.feed.parse.Umbraco
import app.feed.parse.UmbracoContent
import app.graphql.api.ResponseAdapter
import app.graphql.context.AdapterContext
import app.graphql.json.JsonReader

internal object UmbracoAdapter : ResponseAdapter<UmbracoContent> {
    val fieldNames = listOf("umbraco")

    /**
     * umbraco is required. If another field ends the loop before it was read, umbraco!! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): UmbracoContent {
        var umbraco: Umbraco? = null
        while (true) {
            when (reader.selectField(fieldNames)) {
                0 -> umbraco = G0_2.b(ContentAdapter, false).fromJson(reader, adapterContext) as Umbraco?
                else -> return UmbracoContent(umbraco!!)
            }
        }
    }
}

package app.content.model2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object NewsTeaserListFromJson: Adapter<NewsReelModel>
{
    val RESPONSE_NAMES = listOf("newsTeaserList")
    override fun f (reader: JsonReader, adapterContext: CustomScalarAdapters) : NewsReelModel {
        var newsTeaserList: List<Detail?>? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each element may be null, and DetailAdapter parses the
                // elements. An absent key leaves newsTeaserList null, not empty.
                0 -> newsTeaserList = f_2.i(DetailAdapter.obj(false).nullable(), reader, adapterContext) as List<Detail?>?
                else -> break
            }
        }
        return NewsReelModel(
            newsTeaserList
        )
    }
}

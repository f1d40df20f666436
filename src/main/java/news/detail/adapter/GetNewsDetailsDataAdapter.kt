/*
 * Reads a GetNewsDetails JSON response from the top down: Data, then umbraco, then content, then
 * byId. Each level loops over selectName until it returns something other than its field's index.
 * byId is buffered, so ByIdAdapter can rewind and let TeaserContentParser read the NewsDetail
 * fragment from the start. The adapters only read; writing throws.
 */
package news.detail.adapter

import app.content.published.NewsDetail
import app.content.published.TeaserContentParser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import news.detail.Content
import news.detail.Data
import news.detail.NewsTeaserDetail
import news.detail.NewsTeaserDetailPublishedContentById
import news.detail.OtherById
import news.detail.Umbraco

/**
 * Reads the GetNewsDetails response: umbraco, then content, then byId, whose NewsDetail fragment
 * TeaserContentParser reads.
 */
object GetNewsDetailsDataAdapter : Adapter<Data> {
    /**
     * selectName returns the position of the field in this list, so 0 means umbraco.
     */
    val RESPONSE_NAMES = listOf("umbraco")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var umbraco: Umbraco? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> umbraco = UmbracoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without umbraco throws here; NewsRepository turns that into an ApiError.
        return Data(umbraco = umbraco!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) = throw UnsupportedOperationException()
}

object UmbracoAdapter : Adapter<Umbraco> {
    val RESPONSE_NAMES = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Umbraco {
        var content: Content? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = ContentAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Umbraco(content = content!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Umbraco) = throw UnsupportedOperationException()
}

object ContentAdapter : Adapter<Content> {
    val RESPONSE_NAMES = listOf("byId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content {
        var byId: NewsTeaserDetail? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers byId so ByIdAdapter can rewind it. nullable() lets a JSON null
                // give a null byId, which NewsRepository reports as no article.
                0 -> byId = ByIdAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Content(byId = byId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) = throw UnsupportedOperationException()
}

/**
 * A NewsTeaserDetailPublishedContent always carries the NewsDetail fragment; another type carries
 * it only when the type is one of the fragment's possible types.
 */
object ByIdAdapter : Adapter<NewsTeaserDetail> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsTeaserDetail {
        // The typename read first decides the branch; the loop below only consumes the __typename
        // field again.
        var typename = reader.readTypename()
        val isNews = typename == "NewsTeaserDetailPublishedContent"
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (isNews) {
            // Rewinds to the start of the buffered object, so the parser sees every field of the
            // fragment.
            reader.rewind()
            return NewsTeaserDetailPublishedContentById(__typename = typename, newsDetail = TeaserContentParser.parse(reader, customScalarAdapters))
        }
        var newsDetail: NewsDetail? = null
        // The possibleTypes condition, evaluated with the operation's variables, decides whether a
        // non-news type still carries the fragment; otherwise newsDetail stays null.
        if (possibleTypes("NewsTeaserDetailPublishedContent").evaluate(customScalarAdapters.variables(), typename)) {
            reader.rewind()
            newsDetail = TeaserContentParser.parse(reader, customScalarAdapters)
        }
        return OtherById(__typename = typename, newsDetail = newsDetail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsTeaserDetail) = throw UnsupportedOperationException()
}

/*
 * Reads and writes DataStoreSearchResult as a JSON object in the style of Moshi code generation.
 * fromJson matches each key by index against options, clears a bit in a mask for each field it
 * finds, and then uses either the plain constructor or the synthetic one that fills in defaults.
 * toJson writes the five keys in a fixed order.
 */
package za.co.ellevio.plus.functionality.search.data.recent.search.results.store.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import content.ContentType
import java.lang.reflect.Constructor

@Suppress("LeakingThis", "unused")
class DataStoreSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<DataStoreSearchResult>() {

    /**
     * selectName returns indices into this list, so the when branches 0 to 4 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "contentType", "overline", "title", "imageUri")

    /**
     * Shared by the four String fields: id, overline, title and imageUri.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )
    private val nullableContentTypeAdapter: JsonAdapter<ContentType?> = moshi.adapter(
        ContentType::class.java,
        emptySet(),
        "contentType",
    )

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(DataStoreSearchResult)") }

    @Volatile
    private var constructorRef: Constructor<DataStoreSearchResult>? = null

    override fun fromJson(reader: JsonReader): DataStoreSearchResult {
        // Starts as all ones; each key that is read clears its bit, so a bit still set means that
        // field was absent and should take its default.
        var mask: Int = -1
        reader.beginObject()
        var id: String? = null
        var contentType: ContentType? = null
        var overline: String? = null
        var title: String? = null
        var imageUri: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    contentType = nullableContentTypeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    overline = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    imageUri = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                -1 -> {
                    // A key not in options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 has the low five bits clear, meaning all keys were present, so the normal
        // constructor is enough. If only title is missing, the mask is -32 or 8 = -24 and the
        // reflective path is taken.
        return if (mask == -32) {
            DataStoreSearchResult(
                id = id,
                contentType = contentType,
                overline = overline,
                title = title,
                imageUri = imageUri,
            )
        } else {
            var constructorInstance: Constructor<DataStoreSearchResult>? = constructorRef
            if (constructorInstance == null) {
                // The defaults constructor takes the five values, then the mask telling it which
                // to replace with defaults, then a marker parameter that is passed as null.
                constructorInstance = DataStoreSearchResult::class.java.getDeclaredConstructor(
                    String::class.java,
                    ContentType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER, // constructor is synthetic
                ).also {
                    constructorRef = it
                }
            }
            constructorInstance!!.newInstance(
                id,
                contentType,
                overline,
                title,
                imageUri,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataStoreSearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contentType")
        nullableContentTypeAdapter.toJson(writer, value_.contentType)
        writer.name("overline")
        stringAdapter.toJson(writer, value_.overline)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUri")
        stringAdapter.toJson(writer, value_.imageUri)
        writer.endObject()
    }
}

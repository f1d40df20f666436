/*
 * Reads a content object into Content, passing its body to ByUrlAdapter, and requires the field to
 * be present.
 */
package app.graphql.adapter2

object ContentAdapter : ResponseAdapter<Content> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Content {
        var content: ByUrl? = null
        while (reader.selectName(fieldNames) == 0) {
            val contentOption = obj(ByUrlAdapter, false).fromJson(reader, adapterContext)
            content = contentOption
        }
        // Throws NullPointerException when no content field is read before another name ends the
        // loop.
        return Content(content = content!!)
    }

    val fieldNames = listOf("content")

    // No job writes this response back out.
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) = throw UnsupportedOperationException()
}

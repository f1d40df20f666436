/*
 * Reads a byUrl object into ByUrl, handing its fields to IdAndTypeAdapter; an absent or null byUrl
 * leaves the field null.
 */
package app.graphql.adapter2

object ByUrlAdapter : ResponseAdapter<ByUrl> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ByUrl {
        var byUrl: IdAndType? = null
        // selectName returns 0 only for byUrl, so the first other name ends the loop.
        while (reader.selectName(fieldNames) == 0) {
            val byUrlOption = nullable(obj(IdAndTypeAdapter, false)).fromJson(reader, adapterContext)
            // If byUrl repeats, the last value read wins.
            byUrl = byUrlOption
        }
        return ByUrl(byUrl = byUrl)
    }

    val fieldNames = listOf("byUrl")

    // No job writes this response back out.
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByUrl) = throw UnsupportedOperationException()
}

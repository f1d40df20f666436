/*
 * Reads the umbraco object into Umbraco, heading the chain that continues through ContentAdapter,
 * ByUrlAdapter and IdAndTypeAdapter.
 */
package app.graphql.adapter2

object UmbracoAdapter : ResponseAdapter<Umbraco> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Umbraco {
        var umbraco: Content? = null
        while (reader.selectName(fieldNames) == 0) {
            umbraco = obj(ContentAdapter, false).fromJson(reader, adapterContext)
        }
        // A response without umbraco throws NullPointerException here.
        return Umbraco(umbraco = umbraco!!)
    }

    val fieldNames = listOf("umbraco")

    // No job writes this response back out.
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Umbraco) = throw UnsupportedOperationException()
}

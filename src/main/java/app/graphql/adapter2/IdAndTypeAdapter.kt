/*
 * Reads an object's _id and __typename strings into IdAndType, accepting the two fields in either
 * order.
 */
package app.graphql.adapter2

object IdAndTypeAdapter : ResponseAdapter<IdAndType> {
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): IdAndType {
        var id: String? = null
        var typename: String? = null
        // Runs until selectName matches neither name, so a field outside fieldNames stops reading,
        // and a repeated field keeps its last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, ScalarContext.Empty)
                1 -> typename = Adapters.StringAdapter.fromJson(reader, ScalarContext.Empty)
                else -> break
            }
        }
        // Both fields are required; a missing one throws NullPointerException.
        return IdAndType(id = id!!, typename = typename!!)
    }

    /**
     * Order must match the when branches: index 0 is _id, index 1 is __typename.
     */
    val fieldNames = listOf("_id", "__typename")

    // No job writes this response back out.
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdAndType) = throw UnsupportedOperationException()
}

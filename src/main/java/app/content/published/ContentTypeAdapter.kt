package app.content.published

object ContentTypeAdapter : q3.j_2<ContentType> {
    val RESPONSE_NAMES: List<String> = listOf("alias" , "__typename")
    /**
     * Fills alias and __typename by position in RESPONSE_NAMES; a missing one makes the non-null
     * assertion throw.
     */
    override fun f(
        reader: u3.d_2,
        adapterContext: l6.n_2,
    ): ContentType {
        var alias: String? = null
        var typeName: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> alias = q3.c_2.a.a(reader, q3.k_2.b) as String?
                1 -> typeName = q3.c_2.a.a(reader, q3.k_2.b) as String?
                else -> break
            }
        }
        return ContentType(alias!!, typeName!!)
    }

}

/*
 * Wraps a detail page id, and toString nests it as "DetailPage(id=PaginationId(value=x))".
 */
package app.teaser

@JvmInline
value class DetailPage(
    /**
     * the DetailPage Id
     */
    val id: String,
) : ResponseAdapters {
    override fun toString(): String {
        return "DetailPage(id=${PaginationId(id)})"
    }
}

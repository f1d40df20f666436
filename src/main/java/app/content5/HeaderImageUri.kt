/*
 * Holds a single optional image URI, printed under the HeaderImage6 label.
 */
package app.content5

data class HeaderImageUri(
    val uri: String?
) {
    override fun toString(): String = "HeaderImage6(uri=$uri)"
}

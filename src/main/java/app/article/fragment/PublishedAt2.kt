/*
 * Holds an optional seconds count, printed under the name PublishedAt.
 */
package app.article.fragment

data class PublishedAt2(
    val unixSeconds: Int?
) {
    override fun toString(): String = "PublishedAt(unixSeconds=$unixSeconds)"
}

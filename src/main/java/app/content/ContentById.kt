/*
 * Result of looking content up by id: the GraphQL typename plus an optional parent typed only as
 * ContentSource.
 */
package app.content

data class ContentById(
    val typename: String,
    val parent: ContentSource?,
) {
    override fun toString() = "ById(__typename=$typename, _parent=$parent)"
}

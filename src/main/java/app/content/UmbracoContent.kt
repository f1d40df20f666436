/*
 * Content node whose byId result is nullable, so readers must check it before reaching the parent.
 */
package app.content

data class UmbracoContent(
    val byId: ContentById?,
) {
    override fun toString() = "Content(byId=$byId)"
}

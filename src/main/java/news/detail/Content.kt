/*
 * Holds the optional byId result found under umbraco.content in the details query response.
 */
package news.detail

data class Content(
    val byId: NewsTeaserDetail?,
)

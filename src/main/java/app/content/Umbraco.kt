/*
 * Holds the content node found under the query's umbraco field; content is non-null.
 */
package app.content

data class Umbraco(
    val content: UmbracoContent,
)

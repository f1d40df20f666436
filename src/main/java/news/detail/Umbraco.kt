/*
 * Wraps the required content object of the details query response.
 */
package news.detail

data class Umbraco(val content: Content)

/*
 * Holds an optional URL; toString prints it under the OnNewsTeaserDetailPublishedContent label as
 * "_url".
 */
package app.content.model2

data class NewsTeaserDetailContent (val url: String?) {
    override fun toString(): String =
        "OnNewsTeaserDetailPublishedContent(_url=$url)"
}

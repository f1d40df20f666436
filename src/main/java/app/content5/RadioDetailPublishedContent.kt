/*
 * Radio detail content that pairs a headline with a HeaderImageSource header image.
 */
package app.content5

data class RadioDetailPublishedContent(
    val headline: String,
    val headerImage: HeaderImageSource,
) {
    override fun toString(): String =
        "OnRadioDetailPublishedContent(headline=$headline, headerImage=$headerImage)"
}

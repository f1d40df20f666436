/*
 * ImageLinks for a related podcast: getUrl returns the nullable _name and getAltText returns _id,
 * and the optional video content is exposed through neither.
 */
package app.content.graphql

data class OtherRelatedPodcast(
    val __typename: String,
    val _id: String,
    val _name: String?,
    val onVideoPodcastPublishedContent: OnVideoPodcastPublishedContent?
): ImageLinks{
    override fun getUrl() = _name
    override fun getAltText() = _id
}

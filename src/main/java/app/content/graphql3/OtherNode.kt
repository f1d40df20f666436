/*
 * Wraps an optional ContentNode, so content() may return null.
 */
package app.content.graphql3

data class OtherNode(
	val __typename: String,
	val podcastEpisodeFields: ContentNode?
) : ContentHolder { override fun content() = podcastEpisodeFields }

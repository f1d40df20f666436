/*
 * Wraps one episode's ContentNode, so content() never returns null.
 */
package app.content.graphql3

data class BaseDetailPagePublishedContentNode(
	val __typename: String,
	val podcastEpisodeFields: ContentNode
) : ContentHolder { override fun content() = podcastEpisodeFields }

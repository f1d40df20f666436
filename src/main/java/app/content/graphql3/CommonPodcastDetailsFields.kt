/*
 * Holds podcast basics: required typename, headline and id, plus optional overline and URL.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.Fragment
data class CommonPodcastDetailsFields(
	val __typename: String,
	val headline: String,
	val overline: String?,
	val _id: String,
	val _url: String?
) : Fragment.Data

/*
 * Holds an episode count and its edges; either may be null.
 */
package app.content.graphql

data class EpisodeList(val totalCount: Int?, val edges: List<Any?>?)

/*
 * Bundles the Apollo client that the fetch functions query with a TimeTrackerState.
 */
package app.content5

import app.playback.timing.TimeTrackerState
import com.apollographql.apollo3.ApolloClient

class ExploreDependencies(
	val apolloClient: ApolloClient,
	val appForegroundNotifier: TimeTrackerState
)

/*
 * Bundles an Apollo GraphQL client and a TimeTrackerState instance into one holder.
 */
package app.core

import app.playback.timing.TimeTrackerState
import com.apollographql.apollo3.ApolloClient

class AppDependencies(
    val apolloClient: ApolloClient,
    val appForegroundNotifier: TimeTrackerState
)

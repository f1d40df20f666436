/*
 * Holds the single client object that query calls are sent through.
 */
package app.evtaza

import o3.c_2
import com.apollographql.apollo3.ApolloClient

class ApolloContainer(
    val apolloClient: c_2
)

package api

import com.apollographql.apollo3.ApolloClient

/**
 * The app's GraphQL content API as the schedule reads it (epg.fetchEpg); the client is the one
 * app.graphql.ContentApi builds.
 */
class GraphQlApi(val apolloClient: ApolloClient)

// Alias names under which the app's code names library and app classes.
package graphql

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias GraphQLQuery<T1> = com.apollographql.apollo3.api.Query<T1>
typealias ResponseAdapter<T1> = com.apollographql.apollo3.api.Adapter<T1>

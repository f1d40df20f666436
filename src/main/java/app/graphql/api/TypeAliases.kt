// Alias names under which the app's code names library and app classes.
package app.graphql.api

typealias AdapterContext = com.apollographql.apollo3.api.CustomScalarAdapters
typealias ResponseAdapter<T1> = com.apollographql.apollo3.api.Adapter<T1>

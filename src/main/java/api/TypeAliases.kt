// Alias names under which the app's code names library and app classes.
package api

typealias Adapter<T1> = com.apollographql.apollo3.api.Adapter<T1>
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias GraphQlApi = app.bookmarks3.ApolloClientHolder
typealias ResponseAdapter<T1> = com.apollographql.apollo3.api.Adapter<T1>

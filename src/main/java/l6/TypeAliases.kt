// Alias names under which the app's code names library and app classes.
package l6

typealias AdapterContext = com.apollographql.apollo3.api.CustomScalarAdapters
typealias n_2 = com.apollographql.apollo3.api.CustomScalarAdapters

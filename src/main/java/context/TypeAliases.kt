// Alias names under which the app's code names library and app classes.
package context

typealias AdapterContext = com.apollographql.apollo3.api.CustomScalarAdapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

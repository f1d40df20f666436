// Alias names under which the app's code names library and app classes.
package adaptercontext

typealias AdapterContext = com.apollographql.apollo3.api.CustomScalarAdapters

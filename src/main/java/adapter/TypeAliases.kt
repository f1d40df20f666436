// Alias names under which the app's code names library and app classes.
package adapter

typealias Adapter<T1> = com.apollographql.apollo3.api.Adapter<T1>
typealias AdapterContext = com.apollographql.apollo3.api.CustomScalarAdapters
typealias EpgDataResponseAdapter = search.adapters.StationsTabAdapter
typealias ResponseAdapter<T1> = com.apollographql.apollo3.api.Adapter<T1>

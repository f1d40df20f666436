// Alias names under which the byUrl adapters of this package name Apollo's adapter types and helpers.
package app.graphql.adapter2

typealias ResponseAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias ScalarContext = com.apollographql.apollo3.api.CustomScalarAdapters

object Adapters {
    val StringAdapter: ResponseAdapter<String> = com.apollographql.apollo3.api.StringAdapter
}

fun <T : Any> nullable(adapter: ResponseAdapter<T>): ResponseAdapter<T?> = com.apollographql.apollo3.api.NullableAdapter(adapter)

fun <T> obj(adapter: ResponseAdapter<T>, buffered: Boolean): ResponseAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter(adapter, buffered)

/*
 * Reads one edge of the episode connection into Edge. As a ResponseAdapter it can be wrapped by
 * obj, and it supports reading only.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

object EdgeAdapter : ResponseAdapter<Edge> {
	val fieldNames = listOf("cursor", "node")

	override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Edge {
		var cursor: String? = null
		var node: ContentHolder? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> cursor = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
				// The node is parsed by the PUBLISHED_CONTENT adapter with obj(true), which
				// buffers the object first, and nullable() turns a JSON null into a null node.
				1 -> node = PublishedContentAdapter.PUBLISHED_CONTENT.obj(true).nullable().fromJson(reader, adapterContext) as ContentHolder?
				else -> break
			}
		}
		return Edge(
			cursor = cursor!!,
			node = node
		)
	}

    /**
     * Writing is unsupported: every toJson call throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Edge) = throw UnsupportedOperationException()
}

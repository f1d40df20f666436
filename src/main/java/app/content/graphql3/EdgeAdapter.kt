package app.content.graphql3

import adapter.AdapterContext
import androidx.fragment.app.G0_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader

object EdgeAdapter : ResponseAdapter<Edge> {
	val fieldNames = listOf("cursor", "node")

	override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Edge {
		var cursor: String? = null
		var node: ContentHolder? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> cursor = Adapters.StringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String
				// The cast to ContentHolder? throws ClassCastException if the parsed node is
				// another type.
				1 -> node = G0_2.a(G0_2.b(PublishedContentAdapter.PUBLISHED_CONTENT, true)).fromJson(reader, adapterContext) as ContentHolder?
				else -> break
			}
		}
		// A missing cursor makes !! throw NullPointerException; a missing node leaves it null.
		return Edge(
			cursor = cursor!!,
			node = node
		)
	}
}

package app.content.graphql3

import adapter.AdapterContext
import androidx.fragment.app.G0_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader

object AuditInformationAdapter {
	/**
	 * Order matches branch indices 0 and 1 in fromJson.
	 */
	val fieldNames = listOf("author", "publishedAt")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AuditInformation {
		var author: String? = null
		var publishedAt: PublishedAt? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> author = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.EMPTY) as String?
				1 -> publishedAt = G0_2.b(PublishedAtAdapter, false).fromJson(reader, adapterContext)
				else -> break
			}
		}
		// A missing publishedAt key makes !! throw NullPointerException; an absent author stays
		// null.
		return AuditInformation(
			author = author,
			publishedAt = publishedAt!!
		)
	}
}

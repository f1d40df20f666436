/*
 * Builds AuditInformation from a JSON reader already inside the object, reading fields until
 * selectName returns an index that is not listed.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader

object AuditInformationAdapter {
	val fieldNames = listOf("author", "publishedAt")

	fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AuditInformation {
		var author: String? = null
		var publishedAt: PublishedAt? = null
		while(true) {
			// Branch numbers are positions in fieldNames, so reordering that list means
			// renumbering the branches, and any other result ends the loop.
			when (reader.selectName(fieldNames)) {
				0 -> author = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				1 -> publishedAt = PublishedAtAdapter.obj(false).fromJson(reader, adapterContext)
				else -> break
			}
		}
		// If publishedAt never arrived, the !! below throws NullPointerException, while a missing
		// author stays null.
		return AuditInformation(
			author = author,
			publishedAt = publishedAt!!
		)
	}
}

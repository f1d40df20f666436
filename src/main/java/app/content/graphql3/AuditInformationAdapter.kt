package app.content.graphql3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object AuditInformationAdapter {
	/**
	 * Order matches branch indices 0 and 1 in fromJson.
	 */
	val fieldNames = listOf("author", "publishedAt")

	fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AuditInformation {
		var author: String? = null
		var publishedAt: PublishedAt? = null
		while(true) {
			when (reader.selectName(fieldNames)) {
				0 -> author = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
				1 -> publishedAt = PublishedAtAdapter.obj(false).fromJson(reader, adapterContext)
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

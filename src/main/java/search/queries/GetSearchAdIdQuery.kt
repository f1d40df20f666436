/*
 * Describes the GetSearchAdId operation: its fixed id, its name, its document text, and
 * SearchAdvertisementAdapter as the reader of the result. searchAdIdRequest creates a new instance
 * for each call.
 */
package search.queries

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import search.adapter.SearchAdvertisementAdapter
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The query takes no variables, so serializeVariables writes nothing, and all instances compare equal and share the
 * class's hash code.
 */
class GetSearchAdIdQuery() : A_2<SearchAdvertisementData> {
	override fun id(): String = OPERATION_ID
	override fun name(): String = OPERATION_NAME
	override fun document(): String = "query GetSearchAdId { searchAdvertisement { advertisementId } }"
	/**
	 * The returned data holds searchAdvertisement.advertisementId, the only field the document
	 * selects.
	 */
	override fun adapter(): Adapter<SearchAdvertisementData> = SearchAdvertisementAdapter.obj(false)
	/**
	 * The root field is named data and typed Query, matching the document's query operation.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters){}

	companion object {
		const val OPERATION_ID = "2f81367ed399d6f0c433df8124ed14859ab2f9a368721b67e41629627cb09ada"
		const val OPERATION_NAME = "GetSearchAdId"
	}
	override fun equals(other: Any?) = other is GetSearchAdIdQuery
	override fun hashCode() = this::class.hashCode()
}

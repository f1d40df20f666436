package search.queries

import A.v0_2
import androidx.fragment.app.G0_2
import q3.A_2
import search.adapter.SearchAdvertisementAdapter
import u3.e_2

/**
 * The query takes no variables, so c writes nothing, and all instances compare equal and share the
 * class's hash code.
 */
class GetSearchAdIdQuery() : A_2<SearchAdvertisementData> {
	override fun id(): String = OPERATION_ID
	override fun name(): String = OPERATION_NAME
	override fun b(): String = "query GetSearchAdId { searchAdvertisement { advertisementId } }"
	override fun a(): v0_2<SearchAdvertisementData> = G0_2.b(SearchAdvertisementAdapter, false)
	override fun c(writer: e_2, customScalarAdapters: q3.k_2){}

	companion object {
		const val OPERATION_ID = "2f81367ed399d6f0c433df8124ed14859ab2f9a368721b67e41629627cb09ada"
		const val OPERATION_NAME = "GetSearchAdId"
	}
	override fun equals(other: Any?) = other is GetSearchAdIdQuery
	override fun hashCode() = this::class.hashCode()
}

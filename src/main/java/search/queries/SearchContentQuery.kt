package search.queries

import A.v0_2
import androidx.fragment.app.G0_2
import app.graphql.EnumAdapter
import q3.A_2
import q3.u_2
import q3.z_2
import search.adapter.SearchAdapter
import u3.e_2

class SearchContentQuery(
    val query: String,
    val skip: Int,
    val mediaType: z_2
) : A_2<SearchData> {
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    /**
     * The text also declares $take, and c writes 10 for it on every request, so callers cannot
     * change the page size.
     */
    override fun b(): String = "query SearchContent(\$query: String!, \$skip: Int!, \$take: Int!, \$mediaType: MediaType) { search { query(query: \$query, skip: \$skip, take: \$take, mediaType: \$mediaType) { total results { id headerImage headline overline text typename } } } }"
    override fun a(): v0_2<SearchData> = G0_2.b(SearchAdapter, false)
    override fun c(writer: e_2, customScalarAdapters: q3.k_2) {
        writer.G("query")
        q3.c_2.a.f(writer, q3.k_2.b, query)
        writer.G("skip")
        // skip counts past results. With 10 per page, the third page (index 2) uses skip = 20.
        q3.c_2.b.f(writer, q3.k_2.b, skip)
        // the page size is fixed
        writer.G("take")
        q3.c_2.b.f(writer, q3.k_2.b, 10)
        writer.G("mediaType")
        q3.c_2.b(u_2(EnumAdapter.enumAdapterFirst)).E(writer, q3.k_2.b, mediaType)
    }

    companion object {
        const val OPERATION_ID = "9b3dde48ab7b7890b67459aacaf7ef7d7bda5f808baeada2021f456a9313c7dc"
        const val OPERATION_NAME = "SearchContent"
    }
    /**
     * take is left out because it is always 10.
     */
    override fun equals(other: Any?) = (other as? SearchContentQuery)?.run {
        this@SearchContentQuery.query == query && this@SearchContentQuery.skip == skip && this@SearchContentQuery.mediaType == mediaType
    } ?: false
    /**
     * The hash is ((query*31 + skip)*31 + 10)*31 + mediaType. Mixing in the constant 10 keeps
     * equal queries hashing alike.
     */
    override fun hashCode() = query.hashCode().run { 31 * this + skip.hashCode() }.run { 31 * this + 10.hashCode() }.run { 31 * this + mediaType.hashCode() }
    override fun toString() = "SearchContentQuery(query=$query, skip=$skip, take=10, mediaType=$mediaType)"
}

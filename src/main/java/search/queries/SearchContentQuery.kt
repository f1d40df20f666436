/*
 * Describes the SearchContent operation. It supplies the document text, its fixed id and name, and
 * SearchAdapter as the response reader. It also defines how the variables are written. Callers set
 * query, skip and mediaType; take is not a property. equals compares only those three values,
 * while hashCode and toString also fold in the constant 10 used for take.
 */
package search.queries

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.EnumAdapter
import q3.A_2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import types.ChargerStatus
import com.apollographql.apollo3.api.NullableAdapter
import search.adapter.SearchAdapter
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

class SearchContentQuery(
    val query: String,
    val skip: Int,
    val mediaType: Optional<ChargerStatus?>
) : A_2<SearchData> {
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    /**
     * The text also declares $take, and serializeVariables writes 10 for it on every request, so callers cannot
     * change the page size.
     */
    override fun document(): String = "query SearchContent(\$query: String!, \$skip: Int!, \$take: Int!, \$mediaType: MediaType) { search { query(query: \$query, skip: \$skip, take: \$take, mediaType: \$mediaType) { total results { id headerImage headline overline text typename } } } }"
    override fun adapter(): Adapter<SearchData> = SearchAdapter.obj(false)
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    /**
     * Writes the four variables in the order the document declares them. Each name call must come
     * directly before its value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        writer.name("query")
        StringAdapter.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, query)
        writer.name("skip")
        IntAdapter.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, skip)
        // the page size is fixed
        writer.name("take")
        IntAdapter.toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, 10)
        writer.name("mediaType")
        // getOrNull turns an Absent mediaType into null, so the mediaType variable is always
        // written, as JSON null when it is absent or null.
        NullableAdapter(EnumAdapter.chargerStatusAdapter).toJson(writer, com.apollographql.apollo3.api.CustomScalarAdapters.Empty, mediaType.getOrNull())
    }

    companion object {
        const val OPERATION_ID = "9b3dde48ab7b7890b67459aacaf7ef7d7bda5f808baeada2021f456a9313c7dc"
        const val OPERATION_NAME = "SearchContent"
    }
    /**
     * Two queries are equal when query, skip and mediaType match. take needs no comparison because
     * it is always 10.
     */
    override fun equals(other: Any?) = (other as? SearchContentQuery)?.run {
        this@SearchContentQuery.query == query && this@SearchContentQuery.skip == skip && this@SearchContentQuery.mediaType == mediaType
    } ?: false
    /**
     * Each step multiplies by 31 and adds the next hash. For example, with skip 2 and query and
     * mediaType hashes q and m, the result is ((q*31+2)*31+10)*31+m.
     */
    override fun hashCode() = query.hashCode().run { 31 * this + skip.hashCode() }.run { 31 * this + 10.hashCode() }.run { 31 * this + mediaType.hashCode() }
    override fun toString() = "SearchContentQuery(query=$query, skip=$skip, take=10, mediaType=$mediaType)"
}

/*
 * Root response data holding the umbraco envelope, printed as Data(umbraco=...).
 */
package app.episodes

import com.apollographql.apollo3.api.Query
data class UmbracoData(
    val umbraco: ContentEnvelope,
) : Query.Data {
    override fun toString(): String = "Data(umbraco=$umbraco)"
}

/*
 * Query result data holding one required livestream asset, printed as Data in toString.
 */
package app.content5

import com.apollographql.apollo3.api.Query
data class LivestreamAssetData(
    val livestreamAsset: LivestreamAsset
) : Query.Data {
    override fun toString(): String = "Data(livestreamAsset=$livestreamAsset)"
}

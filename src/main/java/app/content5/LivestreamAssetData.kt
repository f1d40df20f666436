package app.content5

import graphql.GraphQLOperationData

/**
 * Response root of a livestream asset operation. livestreamAsset is required.
 */
data class LivestreamAssetData(
    val livestreamAsset: LivestreamAsset
) : GraphQLOperationData {
    override fun toString(): String = "Data(livestreamAsset=$livestreamAsset)"
}

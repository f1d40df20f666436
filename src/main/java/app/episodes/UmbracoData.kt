package app.episodes

import graphql.GraphQLOperationData

/**
 * Root data of GetAudioContentDetailsQuery; the umbraco field is never null.
 */
data class UmbracoData(
    val umbraco: ContentEnvelope,
) : GraphQLOperationData {
    override fun toString(): String = "Data(umbraco=$umbraco)"
}

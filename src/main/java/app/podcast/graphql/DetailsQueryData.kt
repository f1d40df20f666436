package app.podcast.graphql

import q3.w_2

/**
 * Root data of the details query, wrapping the umbraco field of the response.
 */
internal data class DetailsQueryData(val umbraco: UmbracoContent) : w_2 {
    override fun toString(): String = "Data(umbraco=${umbraco})"
}

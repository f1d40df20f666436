package app.podcast.graphql

import q3.w_2

/**
 * Root data of the episodes query, separate from the DetailsQueryData shape.
 */
internal data class EpisodesQueryData(val umbraco: UmbracoContentDetail) : w_2 {
    override fun toString(): String = "Data(umbraco=${umbraco})"
}

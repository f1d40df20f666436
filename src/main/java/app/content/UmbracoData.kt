package app.content

import q3.w_2

/**
 * umbraco and content are non-null. Null values can appear only from byId down.
 */
data class UmbracoData(
    val umbraco: Umbraco,
) : w_2 {
    override fun toString() = "Data(umbraco=$umbraco)"
}

/*
 * Holds one reel entry: its GraphQL type name, optional id and page content.
 */
package app.evtaza

import app.content.model2.PageQueryData

data class ReelDetail(
    val __typename: String,
    val id: String?,
    val fragmentEvtaZaContent: PageQueryData,
)

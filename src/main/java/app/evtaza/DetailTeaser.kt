/*
 * Holds a reel's detail: its GraphQL type name, optional id and the parsed content fragment.
 */
package app.evtaza

import app.content.model2.PageQueryData

data class DetailTeaser(val typename: String, val id: String?, val fragmentEvtaZaContent: PageQueryData) {
    override fun toString(): String =
        "Detail(__typename=$typename, id=$id, fragmentEvtaZaContent=$fragmentEvtaZaContent)"
}

/*
 * Reel detail pairing a GraphQL type name and optional id with the parsed content fragment data.
 * Two instances are equal only when all three values match; the hash starts from the type name,
 * folds in the id as 0 when null, then the fragment, each step as 31 * result + part.
 */
package app.evtaza

import app.content.model2.PageQueryData

class CatchupReelDetail(
    val typename: String,
    val id: String?,
    val fragmentEvtaZaContent: PageQueryData
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatchupReelDetail) return false

        if (typename != other.typename) return false
        if (id != other.id) return false
        if (fragmentEvtaZaContent != other.fragmentEvtaZaContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + fragmentEvtaZaContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReelDetail(__typename=$typename, id=$id, fragmentEvtaZaContent=$fragmentEvtaZaContent)"
    }
}

/*
 * Teaser entry pairing an optional pagination cursor with optional media details.
 */
package app.evtaza

data class TeaserItem(val paginationCursor: String?, val teaserDetail: MediaItemInfo?) {
    override fun toString(): String = "Item(paginationCursor=$paginationCursor, teaserDetail=$teaserDetail)"
}

/*
 * Reel node pairing an optional title with an optional reel detail; both take part in equality,
 * and the hash is 31 * titleHash + detailHash with 0 standing in for each null.
 */
package app.evtaza

class ReelNode(
    val title: String?,
    val reelDetail: CatchupReelDetail?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReelNode) return false
        if (title != other.title) return false
        if (reelDetail != other.reelDetail) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (reelDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Node(title=$title, reelDetail=$reelDetail)"
}

/*
 * Home content carrying an optional reel list; two instances are equal when their lists are equal
 * or both null, and a null list hashes as 0.
 */
package app.evtaza

class HomeContent(
    val reelList: CatchupReelList?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeContent) return false

        if (reelList != other.reelList) return false

        return true
    }

    override fun hashCode(): Int {
        return reelList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeContent(reelList=$reelList)"
    }
}

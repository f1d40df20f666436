/*
 * Cursor paging state: optional start and end cursors and two flags telling whether pages exist
 * after and before; equality and hash visit next flag, end cursor, previous flag, start cursor in
 * that order.
 */
package app.evtaza

class CatchupReelPageInfo(
    val endCursor: String?,
    val startCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatchupReelPageInfo) return false

        if (hasNextPage != other.hasNextPage) return false
        if (endCursor != other.endCursor) return false
        if (hasPreviousPage != other.hasPreviousPage) return false
        if (startCursor != other.startCursor) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so hasNextPage true,
        // hasPreviousPage false and both cursors null give 1231, then 38161, then 1184228, then
        // 36711068.
        var result = hasNextPage.hashCode()
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        result = 31 * result + hasPreviousPage.hashCode()
        result = 31 * result + (startCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
}

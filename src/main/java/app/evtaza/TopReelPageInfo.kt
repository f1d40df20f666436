/*
 * Paging state for the top reel list, with optional start and end cursors and flags for further
 * pages after and before. Equality and hash visit next flag, end cursor, previous flag, start
 * cursor in that order, and toString lists them the same way.
 */
package app.evtaza

class TopReelPageInfo(
    val endCursor: String?,
    val startCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopReelPageInfo) return false

        if (hasNextPage != other.hasNextPage) return false
        if (endCursor != other.endCursor) return false
        if (hasPreviousPage != other.hasPreviousPage) return false
        if (startCursor != other.startCursor) return false

        return true
    }

    override fun hashCode(): Int {
        // With both flags false and both cursors null the steps run 1237, 38347, 1189994,
        // 36889814, since a false Boolean hashes to 1237 on the JVM.
        var result = hasNextPage.hashCode()
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        result = 31 * result + hasPreviousPage.hashCode()
        result = 31 * result + (startCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
    }
}

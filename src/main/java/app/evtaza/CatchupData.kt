/*
 * Apollo Query.Data root holding the catchup object; equality, hash and the printed Data(...) form
 * all delegate to that one non-null value.
 */
package app.evtaza

import com.apollographql.apollo3.api.Query
class CatchupData(
    val catchup: Catchup2
): Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatchupData) return false

        if (catchup != other.catchup) return false

        return true
    }

    override fun hashCode(): Int {
        return catchup.hashCode()
    }

    override fun toString(): String {
        return "Data(catchup=$catchup)"
    }
}

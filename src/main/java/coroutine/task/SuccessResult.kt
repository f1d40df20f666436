/*
 * ResultSlot for a success, holding any data, including null. Equal data means equal results, and
 * null data hashes to 0.
 */
package coroutine.task

class SuccessResult(val data: Any?) : ResultSlot {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "Success(data=$data)"
}

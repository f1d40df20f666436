/*
 * Each call creates a new null-filled array whose length equals the number of held flows. The kind
 * value only selects the array's element type. Kind 5 yields an array typed to LoadState, and
 * every other kind, including values outside 0 to 12, yields Array<Any?>.
 */
package app.sync

import app.result.LoadState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

class ArrayAllocator(
    val flows: Array<Flow<*>>,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Callers never share an array because each call allocates a fresh one. An empty flows array
     * gives a zero-length result.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> arrayOfNulls<Any>(flows.size)
            1 -> arrayOfNulls<Any>(flows.size)
            2 -> arrayOfNulls<Any>(flows.size)
            3 -> arrayOfNulls<Any>(flows.size)
            4 -> arrayOfNulls<Any>(flows.size)
            5 -> arrayOfNulls<LoadState<*>>(flows.size)
            6 -> arrayOfNulls<Any>(flows.size)
            7 -> arrayOfNulls<Any>(flows.size)
            8 -> arrayOfNulls<Any>(flows.size)
            9 -> arrayOfNulls<Any>(flows.size)
            10 -> arrayOfNulls<Any>(flows.size)
            11 -> arrayOfNulls<Any>(flows.size)
            12 -> arrayOfNulls<Any>(flows.size)
            else -> arrayOfNulls<Any>(flows.size)
        }
    }
}

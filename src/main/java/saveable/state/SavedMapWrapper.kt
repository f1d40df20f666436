package saveable.state

import F5.k_2
import kotlin.jvm.functions.Function1

/**
 * Restore function for [MapKeyEncoder]. Mode 0 wraps the saved map; other modes return the value
 * unchanged.
 */
class SavedMapWrapper(val mode: Int) : k_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (mode) {
            // The cast checks only for a Map; wrong key or value types fail later, when they are
            // read.
            0 -> MapKeyEncoder(value as Map<Any, Map<String, List<Any?>>>)
            else -> value
        }

    companion object {
        @JvmField
        val restore = SavedMapWrapper(0)

        @JvmField
        val passThrough = SavedMapWrapper(1)
    }
}

package saveable.state

import F5.a_2
import kotlin.jvm.functions.Function0

import java.util.LinkedHashMap

/**
 * Mode 0 creates a [MapKeyEncoder] with no saved states; other modes produce null.
 */
class EmptyHolderFactory(val mode: Int) : a_2 {

    override fun invoke(): Any? =
        when (mode) {
            0 -> {
                // Each call gets its own map, so holders never share saved states.
                MapKeyEncoder(LinkedHashMap())
            }
            else -> {
                null
            }
        }

    companion object {

        @JvmField
        val create = EmptyHolderFactory(0)

        @JvmField
        val none = EmptyHolderFactory(1)
    }
}

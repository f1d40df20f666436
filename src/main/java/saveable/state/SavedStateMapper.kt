package saveable.state

import F5.n_2
import kotlin.jvm.functions.Function2

/**
 * Save function for [MapKeyEncoder]. Mode 0 copies the saved states and puts in the current values
 * of every registry that should be saved, removing those with nothing to save; it returns null when
 * the result is empty. Other modes return the value unchanged.
 */
class SavedStateMapper(val mode: Int) : n_2 {
    override fun invoke(scope: Any?, value: Any?): Any? {
        when (mode) {
            0 -> {
                val states = value as MapKeyEncoder
                // Starting from the saved states keeps entries for holders that are not saved this
                // time.
                val map = t5.B_2.M0(states.savedStates)
                states.registries.values.forEach { holder ->
                    if (holder.shouldSave) {
                        val values = holder.registry.performSave()
                        // An empty result removes the key, so no stale values are restored for it.
                        if (values.isEmpty()) {
                            map.remove(holder.key)
                        } else {
                            map[holder.key] = values
                        }
                    }
                }
                // A map with no entries becomes null.
                return map.ifEmpty { null }
            }
            else -> return value
        }
    }

    companion object {
        @JvmField
        val save = SavedStateMapper(0)

        @JvmField
        val passThrough = SavedStateMapper(1)
    }
}

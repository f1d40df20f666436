package saveable.state

import F5.a_2
import kotlin.jvm.functions.Function0
import F5.k_2
import kotlin.jvm.functions.Function1
import M5.J_2
import androidx.mediarouter.app.V_2

/**
 * [SaverRegistry] that hands out restored values and saves the values of its registered
 * providers.
 *
 * @param restored Optional initial map used to restore the state.
 * @param canBeSaved A callback to be invoked to check whether the given value can be stored into
 * this registry.
 */
class RestorableStateRegistry(
    restored: Map<String, List<Any?>>?,
    val canBeSaved: k_2,
) : SaverRegistry {
    // map of providers. value is a list of callbacks as we allow to have multiple providers for
    // the same key.
    val valueProviders = LinkedHashMap<String, MutableList<a_2>>()

    // restored values can be used just once, so consumeRestored removes what it returns
    val restored: LinkedHashMap<String, List<Any?>> =
        if (restored != null) t5.B_2.M0(restored) else LinkedHashMap()

    /**
     * A callback that returns a non-Boolean value throws ClassCastException here.
     */
    override fun isValueSaveable(value: Any): Boolean = canBeSaved.invoke(value) as Boolean

    fun performSave(): Map<String, List<Any?>> {
        val map = t5.B_2.M0(restored)
        valueProviders.forEach { (key, list) ->
            when (val size = list.size) {
                1 -> {
                    val value = list[0].invoke()
                    if (value != null) {
                        check(isValueSaveable(value)) { V_2.a0(value) }
                        // The single value is wrapped in a list to match the shape of the restored
                        // lists.
                        map[key] = mutableListOf(value)
                    }
                }

                else -> {
                    map[key] =
                        List<Any?>(size) { index ->
                            val value = list[index].invoke()
                            check(value == null || isValueSaveable(value)) { V_2.a0(value) }
                            value
                        }
                }
            }
        }
        return map
    }

    override fun consumeRestored(key: String): Any? =
        restored.remove(key)?.let {
            if (it.isNotEmpty()) {
                if (it.size > 1) {
                    restored[key] = it.subList(1, it.size)
                }
                it[0]
            } else {
                null
            }
        }

    override fun registerValueProvider(key: String, valueProvider: a_2): RegistryEntry {
        // The key is accepted as soon as any character fails J_2.G; an empty key, or one whose
        // characters all pass J_2.G, throws.
        for (ch in key) {
            if (!J_2.G(ch)) {
                val list = valueProviders.getOrPut(key) { mutableListOf() }
                list.add(valueProvider)
                return ProviderRegistration(this, key, valueProvider)
            }
        }
        throw IllegalArgumentException("Registered key is empty or blank")
    }
}

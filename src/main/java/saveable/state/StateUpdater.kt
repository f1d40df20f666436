package saveable.state

import F5.a_2
import kotlin.jvm.functions.Function0

/**
 * Hands the current saver, registry, key, value and inputs to [target]. When the registry or the
 * key changed, the holder's registration is dropped and made again.
 */
class StateUpdater(
    val target: SaveableHolder,
    val config: SaveableConf,
    val registry: SaverRegistry?,
    val key: String,
    val value: Any?,
    val inputs: Array<out Any?>
) : a_2 {
    override fun invoke(): Any? {
        // Despite its name, this flag marks that the registry or the key changed and the
        // registration must be redone.
        var ignoreKeyChange = false
        if (target.registry !== registry) {
            target.registry = registry
            ignoreKeyChange = true
        }
        if (target.key != key) {
            target.key = key
            ignoreKeyChange = true
        }
        // These fields are set before register() runs, so a new registration sees the current
        // values.
        target.saver = config
        target.value = value
        target.inputs = inputs
        val entry = target.entry
        // A holder with no entry yet is not registered here.
        if (entry != null && ignoreKeyChange) {
            (entry as ProviderRegistration).unregister()
            target.entry = null
            target.register()
        }
        return Unit
    }
}

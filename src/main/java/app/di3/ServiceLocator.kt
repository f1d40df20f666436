package app.di3

import app.config.LocatorConfig
import kotlin.reflect.KClass

/**
 * A simple service locator that resolves registered instances by their type.
 */
class ServiceLocator(config: LocatorConfig) {
    
    private val instances = mutableMapOf<Class<*>, Any>()
    
    fun <T : Any> resolve(key: KClass<T>): T {
        // Try exact match first
        var instance = instances[key.java] as? T
        
        // Try interface/superclass match if not found
        if (instance == null) {
            // Several instances may fit; the first in map order wins and is cached under the
            // requested key, so later lookups get the same one.
            instance = instances.values.firstOrNull { key.java.isAssignableFrom(it::class.java) } as? T
            if(instance != null) instances[key.java] = instance // Cache resolved interface to concrete type
        }
        
        return instance ?: throw RuntimeException("${key.java.simpleName} was requested, but it is not present")
    }
}

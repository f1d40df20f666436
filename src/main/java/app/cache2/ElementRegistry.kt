/*
 * Keeps JSON elements by key in insertion order; snapshot passes that same map to
 * HeaderImageSupertype.
 */
package app.cache2

import java.util.LinkedHashMap

class ElementRegistry {
  val elements = LinkedHashMap<String, JsonElement>()

  fun snapshot() = HeaderImageSupertype(elements = elements)

  fun put(key: String, element: JsonElement) = elements.put(key, element)
}

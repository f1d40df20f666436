/*
 * Immutable map entry whose equality, hash (key hash xor value hash, null counting as 0) and
 * key=value string follow the Map.Entry contract, so it equals any entry with an equal key and
 * value.
 */
package util.immutable

open class ImmutableMapEntry<K, V>(final override val key: K, override val value: V) : Map.Entry<K, V> {
  final override fun equals(other: Any?): Boolean =
      (other as? Map.Entry<*, *>)?.let {
        (it.key == key) && (it.value == value)
      } ?: false

  final override fun hashCode(): Int =
      (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

  final override fun toString(): String =
      "$key=$value"
}

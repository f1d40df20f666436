/*
 * Mutable collection view over one of two builders, chosen by the constructor. Kind 0 wraps a
 * PersistentHashMapBuilder and tests membership against its values, while kind 1 wraps a
 * PersistentSetBuilder. Each operation branches on kind and either delegates to the backing
 * builder or falls back to AbstractMutableCollection defaults. Adding a single element always
 * throws, and removals on a set backing call ensureMutable first.
 */
package util.immutable

import util.builders.BuilderIterator
import util.builders.PersistentSetBuilder
import util.persistent.PersistentHashMapBuilder

class MapViewCollection<T> : AbstractMutableCollection<T> {
  /**
   * 0 for a map backing and 1 for a set backing; backing is cast to the matching builder type
   * before every use.
   */
  val kind: Int
  val backing: Any

  constructor(map: PersistentHashMapBuilder<*, T>) : super() {
    kind = 0
    backing = map
  }

  constructor(backing: PersistentSetBuilder<T>) : super() {
    kind = 1
    this.backing = backing
  }

  override fun add(element: T): Boolean {
    throw UnsupportedOperationException()
  }

  override fun addAll(elements: Collection<T>): Boolean {
    // With a map backing, the inherited addAll loops over add, so any non-empty argument throws
    // and an empty one returns false.
    if (kind == 1) throw UnsupportedOperationException()
    return super.addAll(elements)
  }

  override fun clear() {
    if (kind == 0) (backing as PersistentHashMapBuilder<*, T>).clear()
    else (backing as PersistentSetBuilder<T>).clear()
  }

  override fun contains(element: T): Boolean {
    return if (kind == 0) (backing as PersistentHashMapBuilder<*, T>).containsValue(element)
    else (backing as PersistentSetBuilder<T>).containsValue(element)
  }

  override val size: Int get() = if (kind == 0) (backing as PersistentHashMapBuilder<*, T>).size else (backing as PersistentSetBuilder<T>).size

  override fun isEmpty(): Boolean {
    // A map backing falls back to the inherited check, which compares size with zero.
    if (kind == 1) return (backing as PersistentSetBuilder<T>).isEmpty()
    return super.isEmpty()
  }

  override fun iterator(): MutableIterator<T> {
    return if (kind == 0) MapKeyEncoder(backing as PersistentHashMapBuilder<*, T>, Array<NodeCursor>(8) { MutableNodeCursor(2) })
    else BuilderIterator(backing as PersistentSetBuilder<T>, 2)
  }

  override fun remove(element: T): Boolean {
    if (kind == 1) {
      with(backing as PersistentSetBuilder<T>) {
        // A missing element, with an index below 0, returns false without removing anything.
        ensureMutable()
        val removalIndex = indexOf(element)
        return if (removalIndex < 0) false
        else {
          removeAt(removalIndex)
          true
        }
      }
    }
    // A map backing uses the inherited removal, which walks iterator() and removes the first match
    // through that iterator.
    return super.remove(element)
  }

  override fun removeAll(elements: Collection<T>): Boolean {
    if (kind == 1) {
      (backing as PersistentSetBuilder<T>).ensureMutable()
      return super.removeAll(elements)
    }
    return super.removeAll(elements)
  }

  override fun retainAll(elements: Collection<T>): Boolean {
    if (kind == 1) {
      (backing as PersistentSetBuilder<T>).ensureMutable()
      return super.retainAll(elements)
    }
    return super.retainAll(elements)
  }
}

/*
 * Iterator over a PersistentHashMapBuilder's trie that also supports remove. next records the key
 * under the cursor before advancing. It fails when the map's modCount differs from the count
 * captured at creation or at the last removal. remove deletes that key through the map. If
 * elements remain, it re-walks from the root to the key that was next, so iteration resumes there
 * after the trie has changed.
 */
package util.immutable

import androidx.mediarouter.app.V_2
import util.persistent.PersistentHashMapBuilder

open class MutableTrieNodeIterator(val map: PersistentHashMapBuilder<*, *>, nodes: Array<NodeCursor>) : TrieNodeBaseIterator(map.root, nodes), MutableIterator<Any?> {
  var expectedModCount = map.modCount
  var canRemove = false
  var lastKey: Any? = null

  fun seekNode(hash: Int, node: TrieNode, key: Any?, d: Int) {
    // past the last hash segment the buffer is searched linearly
    if (d * 5 > 30) {
      nodes[d].reset(node.buffer, node.buffer.size, 0)
      while (true) {
        if (nodes[d].buffer[nodes[d].index] == key) break
        nodes[d].index += 2
      }
      currentIndex = d
      return
    }
    // An entry at this bit position ends the seek at level d. A child node instead points the
    // level-d cursor at that node and recurses one level down.
    val bitPosition = 1 shl V_2.k0(hash, d * 5)
    if (node.hasEntryAt(bitPosition)) {
      val index = node.entryIndexOf(bitPosition)
      nodes[d].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, index)
      currentIndex = d
      return
    } else {
      val nodeIndex = node.nodeIndexOf(bitPosition)
      val nextNode = node.nodeAt(nodeIndex)
      nodes[d].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, nodeIndex)
      seekNode(hash, nextNode, key, d + 1)
    }
  }

  final override fun next(): Any? {
    if (map.modCount != expectedModCount) throw ConcurrentModificationException()
    if (!hasNext()) throw NoSuchElementException()
    val cursor = nodes[currentIndex]
    lastKey = cursor.buffer[cursor.index]
    canRemove = true
    return super.next()
  }

  final override fun remove() {
    if (!canRemove) throw IllegalStateException()
    // The upcoming key is read before removal because removing lastKey can restructure the trie
    // and invalidate the cursor stack; seekNode rebuilds the stack from the new root.
    if (hasNext()) {
      val cursor = nodes[currentIndex]
      val backedCurrentKey = cursor.buffer[cursor.index]
      @Suppress("UNCHECKED_CAST")
      (map as MutableMap<Any?, Any?>).remove(lastKey)
      seekNode(backedCurrentKey?.hashCode() ?: 0, map.root, backedCurrentKey, 0)
    } else {
      @Suppress("UNCHECKED_CAST")
      (map as MutableMap<Any?, Any?>).remove(lastKey)
    }
    lastKey = null
    canRemove = false
    // Resyncing expectedModCount lets iteration continue after its own removal while still
    // detecting outside changes.
    expectedModCount = map.modCount
  }
}

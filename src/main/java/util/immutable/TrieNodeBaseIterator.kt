/*
 * Depth-first walk over a hash trie that keeps one NodeCursor per level in nodes; currentIndex
 * names the level whose cursor yields the next key. The constructor points level 0 at the root and
 * advances to the first key. next returns that key and advances again, and hasMore becomes false
 * once every level is exhausted.
 */
package util.immutable

abstract class TrieNodeBaseIterator(rootNode: TrieNode, val nodes: Array<NodeCursor>) : Iterator<Any?> {
  var currentIndex = 0
  var hasMore = true

  init {
    val rootCursor = nodes[0]
    // The cursor limit spans only bitCount(bitmap) * 2 slots, the key-value pairs; slots past it
    // hold child nodes that findNextNode descends into.
    rootCursor.reset(rootNode.buffer, Integer.bitCount(rootNode.bitmap) * 2, 0)
    currentIndex = 0
    advance()
  }

  // Moves to the next level that still has a key, climbing up when a level is exhausted.
  fun advance() {
    var d = currentIndex
    if (nodes[d].hasNextKey()) return
    while (d > -1) {
      var index = findNextNode(d)
      if (index == -1 && nodes[d].index < nodes[d].buffer.size) {
        nodes[d].index++
        index = findNextNode(d)
      }
      if (index != -1) {
        currentIndex = index
        return
      } else {
        // On exhaustion the parent's index steps past this child, and the level is reset to the
        // empty node before climbing up.
        if (d > 0) {
          nodes[d - 1].index += 1
        }
        nodes[d].reset(TrieNode.EMPTY.buffer, 0, 0)
        d--
        continue
      }
    }
    hasMore = false
  }

  fun findNextNode(d: Int): Int {
    val cursor = nodes[d]
    if (cursor.hasNextKey()) return d
    val buffer = cursor.buffer
    if (cursor.index < buffer.size) {
      @Suppress("UNCHECKED_CAST")
      val node = buffer[cursor.index] as TrieNode
      // on the deepest level the whole buffer holds entries
      if (d == 6) {
        nodes[d + 1].reset(node.buffer, node.buffer.size, 0)
      } else {
        nodes[d + 1].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
      }
      return findNextNode(d + 1)
    }
    return -1
  }

  final override fun hasNext(): Boolean {
    return hasMore
  }

  override fun next(): Any? {
    if (!hasNext()) throw NoSuchElementException()
    val next = nodes[currentIndex].next()
    advance()
    return next
  }

}

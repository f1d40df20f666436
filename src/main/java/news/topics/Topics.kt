/*
 * Leaf of the topics reply, holding an untyped, nullable list of items. Lists compare element by
 * element, and a null list hashes to 0.
 */
package news.topics

class Topics(
    val items: List<*>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topics) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int = items?.hashCode() ?: 0

    override fun toString(): String = "Topics(items=$items)"
}

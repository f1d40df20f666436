/*
 * Holds an untyped, nullable list of child items; toString prints it under the label _Children1.
 */
package app.content.model2

data class ChildrenList1(val items: List<*>?) {
    override fun toString(): String = "_Children1(items=$items)"
}

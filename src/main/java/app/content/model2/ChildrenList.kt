/*
 * Holds an untyped, nullable list of child items; toString prints it under the label _Children.
 */
package app.content.model2

data class ChildrenList(val items: List<*>?) {
    override fun toString(): String = "_Children(items=$items)"
}

/*
 * Holds a content id together with its path and type name.
 */
package app.bookmarks3

data class ContentPathItem(val id: String, val path: String, val typeName: String) {
    override fun toString() = "Item(id=$id, path=$path, typeName=$typeName)"
}

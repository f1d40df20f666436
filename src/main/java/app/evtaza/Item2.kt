/*
 * Child item with a required id and an optional name.
 */
package app.evtaza

data class Item2(val id: String, val name: String?) {
    override fun toString(): String = "Item2(_id=$id, _name=$name)"
}

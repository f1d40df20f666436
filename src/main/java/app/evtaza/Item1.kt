/*
 * Child item with a required id and an optional name.
 */
package app.evtaza

data class Item1(val id: String, val name: String?) {
    override fun toString(): String = "Item1(_id=$id, _name=$name)"
}

/*
 * Indexes items with the number passed to invoke, discards the element and returns null for every
 * branch code, so an instance can only throw or yield null.
 */
package app.ui.content

class ItemAtIndex(
    @JvmField val items: List<*>,
    @JvmField val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Every branch only reads the item at the index; no value is produced
        when (this.branch) {
            0 -> items[(arg as Number).toInt()]
            1 -> items[(arg as Number).toInt()]
            2 -> items[(arg as Number).toInt()]
            3 -> items[(arg as Number).toInt()]
            4 -> items[(arg as Number).toInt()]
            5 -> items[(arg as Number).toInt()]
            6 -> items[(arg as Number).toInt()]
            7 -> items[(arg as Number).toInt()]
            8 -> items[(arg as Number).toInt()]
            9 -> items[(arg as Number).toInt()]
            10 -> items[(arg as Number).toInt()]
            11 -> items[(arg as Number).toInt()]
            12 -> items[(arg as Number).toInt()]
            13 -> items[(arg as Number).toInt()]
            14 -> items[(arg as Number).toInt()]
            else -> items[(arg as Number).toInt()]
        }
        // With three items, index 2 reads the last one and index 3 throws
        // IndexOutOfBoundsException. A Double index such as 1.9 is truncated to 1 by toInt.
        return null
    }
}

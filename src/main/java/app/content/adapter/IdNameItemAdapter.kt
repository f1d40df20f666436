package app.content.adapter

import app.evtaza.Item2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Same reading rules as IdNameAdapter, producing Item2 instead of Item1.
 */
object IdNameItemAdapter : j_2<Item2> {
    val RESPONSE_NAMES = listOf("_id", "_name")
    override fun f(reader: d_2, adapterContext: n_2): Item2 {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> id = c_2.a.a(reader, k_2.b)
                1 -> name = c_2.e.a(reader, k_2.b)
                else -> break
            }
        }

        // A missing _id throws NullPointerException; _name stays null when absent.
        return Item2(
            id = id!!,
            name = name,
        )
    }
}

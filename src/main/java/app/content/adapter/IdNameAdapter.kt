package app.content.adapter

import app.evtaza.Item1
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Reads exactly like IdNameItemAdapter; only the result type differs.
 */
object IdNameAdapter : j_2<Item1> {
    val RESPONSE_NAMES = listOf("_id", "_name")
    override fun f(reader: d_2, adapterContext: n_2): Item1 {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> id = c_2.a.a(reader, k_2.b)
                1 -> name = c_2.e.a(reader, k_2.b)
                else -> break
            }
        }

        // _id is required and throws NullPointerException if absent; _name may stay null.
        return Item1(
            id = id!!,
            name = name,
        )
    }
}

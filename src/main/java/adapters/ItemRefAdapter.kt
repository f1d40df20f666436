package adapters

import app.bookmarks3.ContentPathItem
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ItemRefAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("id", "path", "typeName")

    /**
     * Reads all three fields with c_2.a rather than the c_2.e reader used elsewhere. All three are
     * required.
     */
    override fun f(reader: d_2, adapterContext: n_2): ContentPathItem {

        var _id: String? = null
        var _path: String? = null
        var _typeName: String? = null

        loop@ while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _id = c_2.a.a(reader, k_2.b) as String?
                1 -> _path = c_2.a.a(reader, k_2.b) as String?
                2 -> _typeName = c_2.a.a(reader, k_2.b) as String?
                else -> break@loop
            }
        }

        // Any of the three missing throws NullPointerException, which fails the enclosing item
        // list.
        return ContentPathItem(
            id = _id!!,
            path = _path!!,
            typeName = _typeName!!
        )
    }
}

package adapters

import androidx.fragment.app.G0_2
import app.bookmarks3.ContentPathItem
import app.bookmarks3.Model
import l6.n_2
import q3.j_2
import u3.d_2

object ItemListAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun f(reader: d_2, adapterContext: n_2): Model {

        var _items: MutableList<ContentPathItem?>? = null

        loop@ while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> {
                    // g() runs before the hasNext() loop and f() after it. Keep them paired around
                    // the element reads.
                    val itemAdapter = G0_2.b(ItemRefAdapter, false)
                    // Reads the JSON array element by element into a fresh list.
                    reader.g()
                    // A new list per occurrence means a repeated items key replaces the list
                    // instead of appending to it.
                    _items = ArrayList()
                    while (reader.hasNext()) {
                        _items.add(itemAdapter.f(reader, adapterContext) as ContentPathItem?)
                    }
                    reader.f()
                }
                else -> break@loop
            }
        }

        // An empty array passes as an empty list, but a missing items key throws.
        return Model(
            items = _items!!
        )
    }
}

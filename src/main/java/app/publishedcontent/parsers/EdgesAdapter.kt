package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.Children

object EdgesAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("edges")

    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var edges: List<*>? = null

        while (reader.e0(fieldNames) == 0) {
            // If the edges key never appears, edges stays null rather than becoming an empty list.
            edges = g6.f_2.i(G0_2.a(G0_2.b(PreferenceKeys, false)), reader, adapterContext) as List<*>?
        }

        return Children(
            edges = edges,
        )
    }
}

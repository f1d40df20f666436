package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Edge3
import app.evtaza.Node3
import l6.n_2
import q3.j_2
import u3.d_2

object NodeAdapter2 : j_2<Edge3> {
    val RESPONSE_NAMES = listOf("node")
    override fun f(reader: d_2, adapterContext: n_2): Edge3 {
        var node: Node3? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> node = G0_2.a(G0_2.b(ReelAdapter, false)).f(reader, adapterContext)
                else -> break
            }
        }

        // No !! check applies here, so a missing node yields null.
        return Edge3(
            node = node,
        )
    }
}

package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Catchup3
import app.evtaza.VodHome
import l6.n_2
import q3.j_2
import u3.d_2

/**
 * vodHome is optional here, unlike catchup in CatchupQueryAdapter, so its absence yields null
 * rather than an exception.
 */
object VodHomeAdapter : j_2<Catchup3> {
    val RESPONSE_NAMES = listOf("vodHome")
    override fun f(reader: d_2, adapterContext: n_2): Catchup3 {
        var vodHome: VodHome? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> vodHome = G0_2.a(G0_2.b(NodeItemAdapter, false)).f(reader, adapterContext)
                else -> break
            }
        }

        return Catchup3(
            vodHome = vodHome,
        )
    }
}

package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Catchup3
import app.evtaza.Data2
import l6.n_2
import q3.j_2
import u3.d_2

object CatchupQueryAdapter : j_2<Data2> {
    val RESPONSE_NAMES = listOf("catchup")

    override fun f(reader: d_2, adapterContext: n_2): Data2 {
        var catchup: Catchup3? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> catchup = G0_2.b(VodHomeAdapter, false).f(reader, adapterContext)
                else -> break
            }
        }

        // A missing catchup field throws NullPointerException; the nested vodHome may still be
        // null.
        return Data2(
            catchup = catchup!!,
        )
    }
}

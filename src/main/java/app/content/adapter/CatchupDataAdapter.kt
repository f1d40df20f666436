package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Catchup2
import app.evtaza.CatchupData
import l6.n_2
import q3.j_2
import u3.d_2

object CatchupDataAdapter : j_2<CatchupData> {
    val RESPONSE_NAMES = listOf("catchup")

    override fun f(
        reader: d_2,
        adapterContext: n_2,
    ): CatchupData {
        var catchup: Catchup2? = null
        while (true) {
            when (reader.e0(CatchupDataAdapter.RESPONSE_NAMES)) {
                // A repeated catchup field replaces the earlier value.
                0 -> catchup = G0_2.b(CatchupItemAdapter, false).f(reader, adapterContext)
                else -> break
            }
        }
        // catchup is required: if it never appears, the !! throws NullPointerException.
        return CatchupData(
            catchup = catchup!!,
        )
    }
}

package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.EvtaZaPage
import app.evtaza.ReelList2

object ReelListAdapter2 : q3.j_2<Any> {

    val responseFields: List<String> = androidx.mediarouter.app.A_2.N("reelList")

    override fun f(

        reader: u3.d_2,
        adapterContext: l6.n_2

    ): Any {

        var m0: ReelList2? = null

        // The loop repeats while the result is 0, keeping only the last value. Without any result
        // 0, EvtaZaPage is built with a null m0.
        while (reader.e0(responseFields) == 0) {

            m0 = G0_2.a(
                G0_2.b(
                    PageConnectionAdapter,
                    false
                )
            ).f(reader, adapterContext) as ReelList2?

        }

        return EvtaZaPage(m0)
    }
}

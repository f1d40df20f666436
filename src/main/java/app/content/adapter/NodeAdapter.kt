package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Edge2
import app.evtaza.Node2

object NodeAdapter : q3.j_2<Any> {

    val responseFields: List<String> = androidx.mediarouter.app.A_2.N("node")

    override fun f(

        reader: u3.d_2,
        adapterContext: l6.n_2

    ): Any {

        var m0: Node2? = null

        // The loop runs while the result is 0. A repeat overwrites m0, and if the result is never
        // 0, m0 stays null and Edge2 gets null.
        while (reader.e0(responseFields) == 0) {

            m0 = G0_2.a(G0_2.b(TitleDetailAdapter, false))
                .f(reader, adapterContext) as Node2?

        }

        return Edge2(m0)
    }
}

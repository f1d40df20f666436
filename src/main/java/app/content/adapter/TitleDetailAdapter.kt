package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.DetailTeaser
import app.evtaza.Node2

object TitleDetailAdapter : q3.j_2<Any> {

    val responseFields: List<String> = t5.o_2.h0("title", "detail")

    override fun f(

        reader: u3.d_2,
        adapterContext: l6.n_2

    ): Any {

        var m0: String? = null
        var m1: DetailTeaser? = null

        // Both fields are optional. The first result other than 0 or 1 returns Node2 with whatever
        // was stored, nulls included.
        while (true) {

            when (reader.e0(responseFields)) {

                0 -> m0 = q3.c_2.e.a(reader, q3.k_2.b)

                // ReferenceAdapter is wrapped with true, while the other wrappers in this package
                // pass false.
                1 -> m1 = G0_2.a(
                    G0_2.b(
                        ReferenceAdapter,
                        true
                    )
                ).f(reader, adapterContext) as DetailTeaser?

                else -> return Node2(m0, m1)
            }
        }
    }
}

package app.content.adapter

import app.evtaza.DetailTeaser

object ReferenceAdapter : q3.j_2<Any> {

    val responseFields: List<String> = t5.o_2.h0("__typename", "id")

    override fun f(

        reader: u3.d_2,
        adapterContext: l6.n_2

    ): Any {

        var m0: String? = null
        var m1: String? = null

        while (true) {

            when (reader.e0(responseFields)) {

                0 -> m0 = q3.c_2.a.a(reader, q3.k_2.b)

                1 -> m1 = q3.c_2.e.a(reader, q3.k_2.b)

                else -> {

                    // reader.e() runs just before the nested read, once the loop has ended.
                    reader.e()

                    val m2 = androidx.datastore.preferences.protobuf.n0_2.B(reader, adapterContext)

                    // m0!! throws NullPointerException if field 0 was never stored. m1 may be
                    // null.
                    return DetailTeaser(

                        m0!!,
                        m1,
                        m2

                    )
                }
            }
        }
    }
}

package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Catchup2
import app.evtaza.MediaReelByConfiguration

object ReelByConfigurationAdapter : q3.j_2<Any> {

    val responseFields: List<String> = androidx.mediarouter.app.A_2.N("mediaReelByConfiguration")

    override fun f(

        reader: u3.d_2,
        adapterContext: l6.n_2

    ): Any {

        var m0: MediaReelByConfiguration? = null

        // The loop runs while the result is 0, so a repeated value replaces the earlier one. If
        // the result is never 0, m0 stays null and Catchup2 receives null.
        while (reader.e0(responseFields) == 0) {

            m0 = G0_2.a(
                G0_2.b(
                    TeaserListAdapter,
                    false
                )
            ).f(reader, adapterContext) as MediaReelByConfiguration?

        }

        return Catchup2(m0)
    }
}

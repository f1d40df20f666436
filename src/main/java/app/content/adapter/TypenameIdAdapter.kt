package app.content.adapter

import app.evtaza.ReelDetail
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object TypenameIdAdapter : j_2<ReelDetail> {
    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun f(reader: d_2, adapterContext: n_2): ReelDetail {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.a(reader, k_2.b)
                1 -> id = c_2.e.a(reader, k_2.b)
                else -> break
            }
        }
        // the same object is read once more for the fragment fields
        reader.e()
        // Depends on the preceding call, so it must stay after it; its result fills
        // asEvtaZaContent.
        val evtaZaContent = androidx.datastore.preferences.protobuf.n0_2.B(reader, adapterContext)
        // __typename is required and throws if absent; id may stay null here, unlike the _id
        // fields elsewhere.
        return ReelDetail(
            __typename = typename!!,
            id = id,
            asEvtaZaContent = evtaZaContent
        )
    }
}

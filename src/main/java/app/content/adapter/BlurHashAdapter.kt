package app.content.adapter

import app.evtaza.OnImagePublishedMedia1
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

sealed class BlurHashAdapter : j_2<OnImagePublishedMedia1> {
    companion object {
        val RESPONSE_NAMES = listOf("blurHashString")

        /**
         * A missing blurHashString leaves it null; no field is forced non-null.
         */
        fun readBlurHash(reader: d_2, adapterContext: n_2): OnImagePublishedMedia1 {
            var blurHashString: String? = null
            while (true) {
                when (reader.e0(BlurHashAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> blurHashString = c_2.e.a(
                        reader,
                        k_2.b
                    )
                    else -> break
                }
            }

            return OnImagePublishedMedia1(
                blurHashString = blurHashString,
            )
        }
    }
}

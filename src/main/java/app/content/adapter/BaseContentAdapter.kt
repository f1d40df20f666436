package app.content.adapter

import app.evtaza.AudioTeaserDetail
import l6.n_2
import q3.j_2
import u3.d_2

sealed class BaseContentAdapter : j_2<AudioTeaserDetail> {

    companion object {
        val RESPONSE_NAMES = listOf("_id", "_name", "_url", "text", "mediaId")

        /**
         * Fields may arrive in any order. Any result outside 0..4 ends the loop.
         */
        fun readContent(
            reader: d_2,
            adapterContext: n_2,
        ): AudioTeaserDetail {
            var _id: String? = null
            var name: String? = null
            var mediaUrl: String? = null
            var text: String? = null
            var mediaId: String? = null

            // The label makes it explicit that the break leaves the while loop.
            loop@ while (true) {
                when (reader.e0(RESPONSE_NAMES)) {
                    0 -> _id = q3.c_2.a.a(reader, q3.k_2.b)
                    1 -> name = q3.c_2.e.a(reader, q3.k_2.b)
                    2 -> mediaUrl = q3.c_2.e.a(reader, q3.k_2.b)
                    3 -> text = q3.c_2.e.a(reader, q3.k_2.b)
                    4 -> mediaId = q3.c_2.a.a(reader, q3.k_2.b)
                    else -> break@loop
                }
            }

            // _id and mediaId are required and throw NullPointerException if missing. _name
            // becomes title and _url becomes audioImageSrc.
            return AudioTeaserDetail(
                id = _id!!,
                title = name,
                text = text,
                audioImageSrc = mediaUrl,
                mediaId = mediaId!!
            )
        }
    }
}

package app.publishedcontent.parsers

import app.content.VideoTeaserContent2
import app.fragments.VideoTeaserDetailAdapter

abstract class TypedContentAdapter : q3.j_2 {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("__typename")

        @JvmStatic
        fun parseTypedContent(
            reader: u3.d_2,
            adapterContext: l6.n_2,
        ): VideoTeaserContent2 {
            // Only __typename is read before the rewind. Every other field comes from the detail
            // pass.
            var __typename: String? = null

            while (reader.e0(fieldNames) == 0) {
                __typename = q3.c_2.a.a(reader, q3.k_2.b) as String
            }
            // Rewind so the fragment is read from the same object again
            reader.e()
            val videoTeaserDetail = VideoTeaserDetailAdapter.parseVideoTeaserDetail(reader, adapterContext)

            // __typename!! throws NullPointerException when the object had no __typename.
            return VideoTeaserContent2(
                __typename = __typename!!,
                videoTeaserDetail = videoTeaserDetail,
            )
        }
    }
}

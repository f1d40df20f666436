package ixvetro.resume

import A.v0_2
import androidx.fragment.app.G0_2
import playback.adapter.XdrDataAdapter
import q3.A_2
import q3.c_2
import q3.k_2
import q3.z_2
import u3.e_2

/**
 * GetIxveTroResume query: reads the resume items of a viewer for the given video ids.
 */
data class GetIxveTroResumeQuery(
    val viewerId: String,
    // `videoIds` is the only optional variable here.
    val videoIds: z_2,
) : A_2 {
    /**
     * $videoIds is a nullable String to match the one comma-joined string built by
     * FetchIxveTroResume.
     */
    override fun b(): String =
        "query GetIxveTroResume(\$viewerId: String!, \$videoIds: String) { xdrData(viewerId: \$viewerId, videoIds: \$videoIds) { items { playhead_seconds timestamp video_id } } }"

    /**
     * Variables are written in the order the query text declares them.
     */
    override fun c(writer: e_2, customScalarAdapters: k_2) {
        writer.G("viewerId")
        c_2.a.f(writer, k_2.b, viewerId)
        writer.G("videoIds")
        c_2.b(c_2.e).E(writer, k_2.b, videoIds)
    }

    override fun a(): v0_2 = G0_2.b(XdrDataAdapter, false)

    override fun name(): String = "GetIxveTroResume"

    /**
     * Fixed operation id; change it together with the text in b().
     */
    override fun id(): String = "cc139daca88a5ba929ca5362ad1e673ee5213b1701f89149f05f43425ce0fa77"
}

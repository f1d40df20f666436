package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.VodCatchup
import app.content.VodHome

object VodHomeAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("vodHome")

    /**
     * A missing vodHome key leaves vodHome null, and VodCatchup is still built.
     */
    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var vodHome: VodHome? = null

        while (reader.e0(fieldNames) == 0) {
            vodHome = G0_2.a(G0_2.b(VodHomeContentAdapter, false)).f(reader, adapterContext) as VodHome?
        }

        return VodCatchup(
            vodHome = vodHome,
        )
    }
}

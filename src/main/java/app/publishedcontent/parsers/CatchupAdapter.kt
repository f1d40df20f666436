package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.VodCatchup
import app.content.VodData

object CatchupAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("catchup")

    /**
     * catchup is required. When the key never appears, catchup!! below throws
     * NullPointerException.
     */
    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var catchup: VodCatchup? = null

        while (reader.e0(fieldNames) == 0) {
            catchup = G0_2.b(VodHomeAdapter, false).f(reader, adapterContext) as VodCatchup
        }

        return VodData(
            catchup = catchup!!,
        )
    }
}

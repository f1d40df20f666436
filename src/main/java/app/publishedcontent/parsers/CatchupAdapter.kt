package app.publishedcontent.parsers

import com.apollographql.apollo3.api.obj
import app.content.VodCatchup
import app.content.VodData

object CatchupAdapter : com.apollographql.apollo3.api.Adapter {
    @JvmField
    val fieldNames: List<String> = listOf("catchup")

    /**
     * catchup is required. When the key never appears, catchup!! below throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var catchup: VodCatchup? = null

        while (reader.selectName(fieldNames) == 0) {
            catchup = VodHomeAdapter.obj(false).fromJson(reader, adapterContext) as VodCatchup
        }

        return VodData(
            catchup = catchup!!,
        )
    }
}

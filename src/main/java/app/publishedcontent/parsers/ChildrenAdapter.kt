package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.Children
import app.content.RelatedPodcast

object ChildrenAdapter : q3.j_2 {
    @JvmField
    val fieldNames: List<String> = listOf("_id", "_name", "_children")

    /**
     * _id is required: when it is absent, placeholderId!! at the end throws NullPointerException.
     * _name and _children stay null when missing.
     */
    override fun f(reader: u3.d_2, adapterContext: l6.n_2): Any {
        var placeholderId: String? = null
        var name: String? = null
        var children: Children? = null

        loop@ while (true) {
            when (reader.e0(fieldNames)) {
                0 -> placeholderId = q3.c_2.a.a(reader, q3.k_2.b) as String
                1 -> name = q3.c_2.e.a(reader, q3.k_2.b) as String?
                2 -> children = G0_2.a(G0_2.b(EdgesAdapter, false)).f(reader, adapterContext) as Children?
                else -> break@loop
            }
        }

        return RelatedPodcast(
            id = placeholderId!!,
            name = name,
            children = children,
        )
    }
}

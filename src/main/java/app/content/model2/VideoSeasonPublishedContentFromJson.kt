package app.content.model2

import androidx.fragment.app.G0_2
import l6.n_2
import q3.j_2
import t5.o_2
import u3.d_2

object VideoSeasonPublishedContentFromJson: j_2<OnVideoSeasonPublishedContent>
{
    /**
     * Array positions drive the when below: index 0 is _children and index 1 is _parent.
     * Reordering the array swaps which branch parses each key.
     */
    val RESPONSE_NAMES = o_2.h0(arrayOf("_children", "_parent"))
    override fun f (reader: d_2, adapterContext: n_2) : OnVideoSeasonPublishedContent {
        var children: ChildrenList? = null
        var parent: Parent? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> children = G0_2.a(G0_2.b(ItemListAdapter, false)).f(reader, adapterContext) as ChildrenList?
                1 -> parent = G0_2.a(G0_2.b(PublishedContentAdapter.Unknown_TypeAdapter, true)).f(reader, adapterContext) as Parent?
                else -> break
            }
        }
        // Either key may be missing, leaving that field null. A repeated key overwrites the
        // earlier value.
        return OnVideoSeasonPublishedContent(
            children,
            parent
        )
    }
}

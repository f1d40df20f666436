package app.content.model2

import androidx.fragment.app.G0_2
import l6.n_2
import q3.j_2
import t5.o_2
import u3.d_2

object VideoSpecialsPublishedContentFromJson: j_2<OnVideoSpecialsPublishedContent>
{
    /**
     * Array positions drive the when below: index 0 is _children and index 1 is _parent.
     * Reordering the array swaps which branch parses each key.
     */
    val RESPONSE_NAMES = o_2.h0(arrayOf("_children", "_parent"))
    override fun f (reader: d_2, adapterContext: n_2) : OnVideoSpecialsPublishedContent {
        var children: ChildrenList1? = null
        var parent: Parent1? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> children = G0_2.a(G0_2.b(ItemList1Adapter, false)).f(reader, adapterContext) as ChildrenList1?
                1 -> parent = G0_2.a(G0_2.b(PublishedContentAdapter.Channel_ListAdapter, true)).f(reader, adapterContext) as Parent1?
                else -> break
            }
        }
        // Either key may be missing, leaving that field null. A repeated key overwrites the
        // earlier value.
        return OnVideoSpecialsPublishedContent(
            children,
            parent
        )
    }
}

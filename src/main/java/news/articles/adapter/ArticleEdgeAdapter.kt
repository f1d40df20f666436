package news.articles.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import model.ArticleEdge
import model.ArticleNode
import q3.c_2
import q3.j_2
import q3.k_2
import t5.o_2
import u3.d_2

object ArticleEdgeAdapter: j_2 {

    /**
     * Index 0 reads cursor and 1 reads node, so reordering changes which branch reads which field.
     */
    val responseNames = o_2.h0(
        "cursor",
        "node",
    )

    override fun f(reader: d_2, adapterContext: n_2): Any {
        var cursor: String? = null
        // node may stay null, but a missing cursor throws when the edge is built.
        var node: ArticleNode? = null
        while (true) {
            when(reader.e0(responseNames)) {
                0 -> cursor = c_2.a.a(reader, k_2.b) as String?
                1 -> node = G0_2.a(G0_2.b(ArticleNodeAdapter, false)).f(reader, adapterContext) as ArticleNode?
                else -> return ArticleEdge(
                    cursor = cursor!!,
                    node = node
                )
            }
        }
    }
}

package news.articles.adapter

import androidx.fragment.app.G0_2
import g6.f_2
import l6.n_2
import model.ArticleConnection
import model.ArticleEdge
import model.PageInfo
import q3.j_2
import t5.o_2
import u3.d_2

object ArticleConnectionAdapter: j_2 {

    /**
     * The branch indices in f follow this order, so reordering names changes which field each
     * branch reads.
     */
    val responseNames = o_2.h0("edges", "pageInfo")

    override fun f(reader: d_2, adapterContext: n_2): Any {
        var edges: List<ArticleEdge>? = null
        // This is required: if pageInfo is absent, building the result throws
        // NullPointerException.
        var pageInfo: PageInfo? = null
        while (true) {
            when (reader.e0(responseNames)) {
                0 -> edges = f_2.i(G0_2.a(G0_2.b(ArticleEdgeAdapter, false)), reader, adapterContext) as List<ArticleEdge>?
                1 -> pageInfo = G0_2.b(PageInfoAdapter, false).f(reader, adapterContext) as PageInfo?
                else -> return ArticleConnection(edges = edges, pageInfo = pageInfo!!)
            }
        }
    }
}

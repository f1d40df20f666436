package news.articles.adapter

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import model.ArticleConnection
import model.ArticleList
import q3.j_2
import u3.d_2

object ArticleListAdapter: j_2 {

    /**
     * This holds the single field name, so any other index ends the loop.
     */
    val responseNames = A_2.N("articleList")

    override fun f(reader: d_2, adapterContext: n_2): Any {
        // Nothing here is asserted, so the result is always built, even when articleList is
        // absent.
        var articleList: ArticleConnection? = null
        while (true) {
            when (reader.e0(responseNames)) {
                0 -> articleList = G0_2.a(G0_2.b(ArticleConnectionAdapter, false)).f(reader, adapterContext) as ArticleConnection?
                else -> return ArticleList(
                    articleList = articleList
                )
            }

        }
    }
}

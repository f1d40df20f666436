package news.articles.adapter

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import model.ArticleList
import model.NewsArticleData
import q3.j_2
import u3.d_2

object NewsArticleQueryAdapter: j_2 {

    /**
     * Only one field is read, so every other index ends the loop.
     */
    val responseNames = A_2.N("newsArticle")

    override fun f(reader: d_2, adapterContext: n_2): Any {
        // This is required: if newsArticle is absent, building NewsArticleData throws
        // NullPointerException.
        var newsArticle: ArticleList? = null
        while (true) {
            when (reader.e0(responseNames)) {
                0 -> newsArticle = G0_2.b(ArticleListAdapter, false).f(reader, adapterContext) as ArticleList?
                else -> return NewsArticleData(newsArticle = newsArticle!!)
            }
        }
    }
}

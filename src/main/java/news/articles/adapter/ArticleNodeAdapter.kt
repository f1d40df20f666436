package news.articles.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import model.ArticleNode
import model.PlayerConfig
import q3.c_2
import q3.j_2
import q3.k_2
import t5.o_2
import u3.d_2

object ArticleNodeAdapter: j_2 {

    /**
     * The branch indices follow this order: 0 reads id and 1 reads article.
     */
    val responseNames = o_2.h0(
        "id",
        "article"
    )

    override fun f(reader: d_2, adapterContext: n_2): Any {
        // id is required and throws NullPointerException if missing, while article may stay null.
        var id: String? = null
        var article: PlayerConfig? = null

        while (true) {
            when(reader.e0(responseNames)) {
                0 -> id = c_2.a.a(reader, k_2.b) as String?
                1 -> article = G0_2.a(G0_2.b(NewsItemReader, true)).f(reader, adapterContext) as PlayerConfig?
                else -> return ArticleNode(
                    id = id!!,
                    article = article
                )
            }
        }
    }

}

package app.graphql.adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import news.topics.NewsArticle
import news.topics.Topics
import q3.j_2
import u3.d_2

object TopicsAdapter : j_2<NewsArticle> {
  val RESPONSE_NAMES: List<String?> = A_2.N("topics")

  override fun f(reader: d_2, adapterContext: n_2): NewsArticle {
    var topics: Topics? = null

    loop@ while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> topics = G0_2.a(G0_2.b(ItemsAdapter, false)).f(reader, adapterContext) as Topics?
        else -> break@loop
      }
    }

    // topics may still be null here; unlike NewsArticleAdapter, this adapter does not throw on it.
    return NewsArticle(topics)
  }
}

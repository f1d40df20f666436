package app.graphql.adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import news.topics.NewsArticle
import news.topics.NewsData
import q3.j_2
import u3.d_2

object NewsArticleAdapter : j_2<NewsData> {
  val RESPONSE_NAMES: List<String?> = A_2.N("newsArticle")

  override fun f(reader: d_2, adapterContext: n_2): NewsData {
    var newsArticle: NewsArticle? = null

    // Reads fields until the reader returns an index outside RESPONSE_NAMES; only index 0 is
    // assigned.
    loop@ while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> newsArticle = G0_2.b(TopicsAdapter, false).f(reader, adapterContext) as NewsArticle?
        else -> break@loop
      }
    }

    // Throws NullPointerException when no newsArticle value was read.
    return NewsData(newsArticle!!)
  }
}

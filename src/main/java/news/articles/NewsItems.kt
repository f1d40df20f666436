/*
 * Wraps one GetAllArticles node as a PlayerConfig, in one class per node type. Each class returns
 * the typename as title, the MediaArticleItem as source and the NewsArticleItem as options. The
 * classes differ only in which fragment is non-null.
 */
package news.articles

import app.article.fragment.MediaArticleItem
import app.article.fragment.NewsArticleItem
import model.PlayerConfig

// The article of a GetAllArticles node, one class per __typename: title is the __typename,
// options the NewsArticleItem fragment and source the MediaArticleItem fragment.

data class NewsArticle(val __typename: String, val newsArticleItem: NewsArticleItem, val mediaArticleItem: MediaArticleItem?) : PlayerConfig {
    /**
     * The title is the GraphQL typename, not an article headline.
     */
    override fun getTitle(): String = __typename
    override fun getSource(): MediaArticleItem? = mediaArticleItem
    override fun getOptions(): NewsArticleItem = newsArticleItem
}

/**
 * Here the media fragment is required and the news fragment is optional, the reverse of
 * NewsArticle.
 */
data class NewsMediaArticle(val __typename: String, val newsArticleItem: NewsArticleItem?, val mediaArticleItem: MediaArticleItem) : PlayerConfig {
    override fun getTitle(): String = __typename
    override fun getSource(): MediaArticleItem = mediaArticleItem
    override fun getOptions(): NewsArticleItem? = newsArticleItem
}

/**
 * Both fragments are optional for any other typename.
 */
data class OtherNewsItem(val __typename: String, val newsArticleItem: NewsArticleItem?, val mediaArticleItem: MediaArticleItem?) : PlayerConfig {
    override fun getTitle(): String = __typename
    override fun getSource(): MediaArticleItem? = mediaArticleItem
    override fun getOptions(): NewsArticleItem? = newsArticleItem
}

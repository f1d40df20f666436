package model

import com.apollographql.apollo3.api.Query

/**
 * Data of GetAllArticles: newsArticle is required, its articleList may be null.
 */
data class NewsArticleData(val newsArticle: ArticleList) : Query.Data

data class ArticleList(val articleList: ArticleConnection?)

/**
 * One page of articles. pageInfo is required; edges and each edge may be null.
 */
data class ArticleConnection(val edges: List<ArticleEdge?>?, val pageInfo: PageInfo)

data class ArticleEdge(val cursor: String, val node: ArticleNode?)

data class ArticleNode(val id: String, val article: PlayerConfig?)

data class PageInfo(val hasNextPage: Boolean, val endCursor: String?, val hasPreviousPage: Boolean, val startCursor: String?)

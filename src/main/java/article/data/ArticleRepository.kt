/*
 * Holds the ArticleGraphQlDataSource given at construction as a read-only property.
 */
package article.data

import model.ArticleGraphQlDataSource

class ArticleRepository(
    val articleGraphQlDataSource: ArticleGraphQlDataSource,
)

/*
 * Field names that the NewsMediaArticle branch of NewsItemReader selects: only __typename, at
 * index 0.
 */
package news.articles.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class NewsMediaArticleKeys {
    public static final List names = CollectionsKt.listOf("__typename");
}

package news.articles.adapter;

import androidx.mediarouter.app.A_2;

import java.util.List;

/**
 * A single-entry list, so selectName returns 0 only for "__typename".
 */
public abstract class NewsMediaArticleKeys {
    public static final List names = A_2.N("__typename");
}

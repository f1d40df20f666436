package news.articles.adapter;

import androidx.fragment.app.Q;
import app.article.fragment.ArticleDetailsAdapter;
import app.article.fragment.MediaArticleItem;
import app.article.fragment.NewsArticleItem;
import app.article.fragment.NewsArticleItemAdapter;
import graphql.api.BuiltInAdapters;
import graphql.api.ResponseAdapter;
import graphql.api.ScalarAdapters;
import graphql.context.ParseContext;
import graphql.json.JsonInput;
import java.util.Set;
import news.articles.NewsArticle;
import news.articles.NewsMediaArticle;
import news.articles.OtherNewsItem;
import util.HashUtils;

public final class NewsItemReader implements ResponseAdapter {
    public static final NewsItemReader INSTANCE = new NewsItemReader();

    @Override
    public final Object parse(JsonInput jsonReader, ParseContext adapterContext) {
        // The type name is read first because it selects which of the three result classes gets
        // built.
        String str = HashUtils.readTypename(jsonReader, "reader", adapterContext, "adapterContext", jsonReader);
        boolean isNewsArticle = str.equals("NewsArticle");
        Set set = (Set) adapterContext.possibleTypes;
        NewsArticleItem newsArticle = null;
        MediaArticleItem mediaArticleItem = null;
        Set set2 = (Set) adapterContext.mergedFields;
        Object newsMediaArticle;
        if (isNewsArticle) {
            String str2 = str;
            // The keys list holds only "__typename", so index 0 means that field. The last value
            // read wins, and the loop ends at the first other field.
            while (jsonReader.selectName(NewsArticleKeys.names) == 0) {
                str2 = (String) BuiltInAdapters.StringAdapter.fromJson(jsonReader, ScalarAdapters.EMPTY);
            }
            // Rewinds so the fragment adapter reads the object from its start, not from where the
            // type-name loop stopped.
            jsonReader.rewind();
            NewsArticleItem articleItem = NewsArticleItemAdapter.readNewsArticleItem(jsonReader, adapterContext);
            // The media fragment is read only when the Q.y check passes for this type name.
            // Otherwise it stays null.
            if (Q.y(Q.I("NewsMediaArticle"), set, str2, set2)) {
                jsonReader.rewind();
                mediaArticleItem = ArticleDetailsAdapter.parseArticle(jsonReader, adapterContext);
            }
            newsMediaArticle = new NewsArticle(str2, articleItem, mediaArticleItem);
        } else if (str.equals("NewsMediaArticle")) {
            String str3 = str;
            while (jsonReader.selectName(NewsMediaArticleKeys.names) == 0) {
                str3 = (String) BuiltInAdapters.StringAdapter.fromJson(jsonReader, ScalarAdapters.EMPTY);
            }
            // For a NewsMediaArticle the article fragment is optional and the media fragment is
            // always read.
            if (Q.y(Q.I("NewsArticle"), set, str3, set2)) {
                jsonReader.rewind();
                newsArticle = NewsArticleItemAdapter.readNewsArticleItem(jsonReader, adapterContext);
            }
            // Needed because the type-name loop or the optional article read has already moved
            // past the object's start.
            jsonReader.rewind();
            MediaArticleItem media = ArticleDetailsAdapter.parseArticle(jsonReader, adapterContext);
            newsMediaArticle = new NewsMediaArticle(str3, newsArticle, media);
        } else {
            String str4 = str;
            while (jsonReader.selectName(UnknownItemKeys.names) == 0) {
                str4 = (String) BuiltInAdapters.StringAdapter.fromJson(jsonReader, ScalarAdapters.EMPTY);
            }
            NewsArticleItem article;
            if (Q.y(Q.I("NewsArticle"), set, str4, set2)) {
                jsonReader.rewind();
                article = NewsArticleItemAdapter.readNewsArticleItem(jsonReader, adapterContext);
            } else {
                article = null;
            }
            if (Q.y(Q.I("NewsMediaArticle"), set, str4, set2)) {
                jsonReader.rewind();
                mediaArticleItem = ArticleDetailsAdapter.parseArticle(jsonReader, adapterContext);
            }
            newsMediaArticle = new OtherNewsItem(str4, article, mediaArticleItem);
        }
        return newsMediaArticle;
    }
}

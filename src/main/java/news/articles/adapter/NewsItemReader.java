/*
 * Reads a polymorphic news item from GraphQL JSON into a PlayerConfig and picks the concrete class
 * by __typename. Each branch first consumes __typename. It then rewinds the reader, so each
 * fragment adapter reads the same object again from its start. A fragment is parsed only when the
 * type name can match it under the query variables; otherwise that fragment stays null.
 * NewsArticle and NewsMediaArticle always get their own fragment, and any other type name yields
 * an OtherNewsItem. toJson always throws.
 */
package news.articles.adapter;

import app.article.fragment.ArticleDetailsAdapter;
import app.article.fragment.MediaArticleItem;
import app.article.fragment.NewsArticleItem;
import app.article.fragment.NewsArticleItemAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonReaders;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Set;
import news.articles.NewsArticle;
import news.articles.NewsMediaArticle;
import news.articles.OtherNewsItem;
import model.PlayerConfig;

public final class NewsItemReader implements Adapter<PlayerConfig> {
    public static final NewsItemReader INSTANCE = new NewsItemReader();

    @Override
    public final PlayerConfig fromJson(JsonReader jsonReader, CustomScalarAdapters adapterContext) throws java.io.IOException {
        // The type name is read first, so the reader must support rewind for the fragment reads
        // that follow.
        String str = JsonReaders.readTypename(jsonReader);
        boolean isNewsArticle = str.equals("NewsArticle");
        // Together with the type name, the query variables decide whether each fragment's
        // possible-types condition holds.
        Set<String> set = adapterContext.variables();
        NewsArticleItem newsArticle = null;
        MediaArticleItem mediaArticleItem = null;
        PlayerConfig newsMediaArticle;
        if (isNewsArticle) {
            String str2 = str;
            // The loop runs while selectName matches index 0, that is __typename. str2 keeps the
            // last name read and starts as the name already known.
            while (jsonReader.selectName(NewsArticleKeys.names) == 0) {
                str2 = Adapters.StringAdapter.fromJson(jsonReader, CustomScalarAdapters.Empty);
            }
            // Rewinding lets the whole-object fragment adapter see every field, including those
            // the loop already passed.
            jsonReader.rewind();
            NewsArticleItem articleItem = NewsArticleItemAdapter.readNewsArticleItem(jsonReader, adapterContext);
            // The media fragment is read only when this type name is a possible type of it.
            // Otherwise it stays null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NewsMediaArticle"), set, str2)) {
                jsonReader.rewind();
                mediaArticleItem = ArticleDetailsAdapter.parseArticle(jsonReader, adapterContext);
            }
            newsMediaArticle = new NewsArticle(str2, articleItem, mediaArticleItem);
        } else if (str.equals("NewsMediaArticle")) {
            String str3 = str;
            // Same __typename loop as in the NewsArticle branch, using this type's key list.
            while (jsonReader.selectName(NewsMediaArticleKeys.names) == 0) {
                str3 = Adapters.StringAdapter.fromJson(jsonReader, CustomScalarAdapters.Empty);
            }
            // Here the article fragment is optional and is read first. The media fragment is
            // always read afterwards, after a fresh rewind.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NewsArticle"), set, str3)) {
                jsonReader.rewind();
                newsArticle = NewsArticleItemAdapter.readNewsArticleItem(jsonReader, adapterContext);
            }
            jsonReader.rewind();
            MediaArticleItem media = ArticleDetailsAdapter.parseArticle(jsonReader, adapterContext);
            newsMediaArticle = new NewsMediaArticle(str3, newsArticle, media);
        } else {
            String str4 = str;
            // An unknown type name is checked against both fragments, so either one, both or
            // neither may be parsed.
            while (jsonReader.selectName(UnknownItemKeys.names) == 0) {
                str4 = Adapters.StringAdapter.fromJson(jsonReader, CustomScalarAdapters.Empty);
            }
            NewsArticleItem article;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NewsArticle"), set, str4)) {
                jsonReader.rewind();
                article = NewsArticleItemAdapter.readNewsArticleItem(jsonReader, adapterContext);
            } else {
                article = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NewsMediaArticle"), set, str4)) {
                jsonReader.rewind();
                mediaArticleItem = ArticleDetailsAdapter.parseArticle(jsonReader, adapterContext);
            }
            newsMediaArticle = new OtherNewsItem(str4, article, mediaArticleItem);
        }
        return newsMediaArticle;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlayerConfig value) {
        // Writing back to JSON is unsupported and always throws.
        throw new UnsupportedOperationException();
    }
}

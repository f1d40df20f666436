/*
 * Defers a teaser click: when invoked it builds a NewsTeaserClick from the teaser's id and
 * relative URL and the news item's target platform, hands it to the stored callback and returns
 * Unit.
 */
package app.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.teaser.News;
import app.teaser.NewsTeaser;

import kotlin.Unit;

public final class ItemActionFunction implements Function0 {

    public final int switchIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public ItemActionFunction(Function1 onTeaserClick, NewsTeaser teaser, News news, int i) {
        this.switchIndex = i;
        this.callback = onTeaserClick;
        this.teaser = teaser;
        this.news = news;
    }

    @Override
    public Object invoke() {
        // Both branches send the same event, so the index given at construction does not change
        // the outcome.
        switch (switchIndex) {
            case 0:
                this.callback.invoke(new NewsTeaserClick(this.teaser.newsId, this.teaser.relativeUrl, this.news.targetPlatform));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new NewsTeaserClick(this.teaser.newsId, this.teaser.relativeUrl, this.news.targetPlatform));
                return Unit.INSTANCE;
        }
    }

    public final app.teaser.NewsTeaser teaser;
    public final app.teaser.News news;
}

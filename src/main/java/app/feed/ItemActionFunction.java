package app.feed;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.teaser.News;
import app.teaser.NewsTeaser;

import base.Unit;

/**
 * Sends a NewsTeaserClick built from teaser and news; both branches do the same, so switchIndex
 * never changes the result.
 */
public final class ItemActionFunction implements NoArgFunction {

    public final int switchIndex;
    public final app.function.OneArgFunction callback;
    public ItemActionFunction(OneArgFunction onTeaserClick, NewsTeaser teaser, News news, int i) {
        this.switchIndex = i;
        this.callback = onTeaserClick;
        this.teaser = teaser;
        this.news = news;
    }

    @Override
    public Object invoke() {
        switch (switchIndex) {
            case 0:
                // teaser and news must be non-null by the time this runs.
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

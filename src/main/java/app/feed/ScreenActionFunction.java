/*
 * Defers a media teaser action: the constructor's argument order picks the branch, and invoke
 * reports either a ContentDetailClick or a SearchQuery, built from the teaser's content reference,
 * to the callback and returns Unit.
 */
package app.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.teaser.MediaTeaser;

import kotlin.Unit;

import search.SearchQuery;

public final class ScreenActionFunction implements Function0 {
    public final int switchIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final app.teaser.MediaTeaser teaser;

    public ScreenActionFunction(kotlin.jvm.functions.Function1 oneArgFunction, MediaTeaser mediaTeaser) {
        this.switchIndex = 0;
        this.callback = oneArgFunction;
        this.teaser = mediaTeaser;
    }

    public ScreenActionFunction(MediaTeaser mediaTeaser, Function1 oneArgFunction) {
        this.switchIndex = 1;
        this.teaser = mediaTeaser;
        this.callback = oneArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                // Index 0 reads the teaser with no null check, so the teaser must be non-null
                // here.
                this.callback.invoke(new ContentDetailClick(this.teaser.contentReference));
                return Unit.INSTANCE;
            default:
                MediaTeaser mediaTeaser = this.teaser;
                // Index 1 skips the callback entirely when no teaser was given.
                if (mediaTeaser != null) {
                    this.callback.invoke(new SearchQuery(mediaTeaser.contentReference));
                }
                return Unit.INSTANCE;
        }
    }
}

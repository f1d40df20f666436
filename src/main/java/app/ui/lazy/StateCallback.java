/*
 * A no-argument callback that turns the held ContentState into a single event for the wrapped
 * callback. Which constructor is used fixes kind. Kind 0 sends OnWatchClick with the related
 * season's id. Kind 1 toggles the bookmark by sending RemoveBookmarkEvent or AddBookmarkEvent,
 * depending on isBookmarked. Invoke always returns Unit.
 */
package app.ui.lazy;

import app.events2.AddBookmarkEvent;
import app.events2.OnWatchClick;
import app.events2.RemoveBookmarkEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.home.ContentState;
import app.preview.RelatedSeason;

import errors.UnmatchedBranchException;

import kotlin.Unit;

public final class StateCallback implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final ContentState holder;

    /**
     * The parameter types, in the order Function1 then ContentState, select this constructor and
     * watch-click mode. The other order selects the bookmark toggle.
     */
    public StateCallback(Function1 action, ContentState holder) {
        this.kind = 0;
        this.callback = action;
        this.holder = holder;
    }

    public StateCallback(ContentState holder, Function1 callback) {
        this.kind = 1;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                // isBookmarked is read from the holder each time invoke runs. If the state is
                // bookmarked, the callback gets a removal event, and otherwise an add event.
                final boolean isBookmarked = this.holder.isBookmarked;
                final Function1 callback = this.callback;
                if (isBookmarked) {
                    callback.invoke(RemoveBookmarkEvent.INSTANCE);
                } else {
                    if (isBookmarked) {
                        throw new UnmatchedBranchException(9);
                    }
                    callback.invoke(AddBookmarkEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 0, the only other value either constructor sets.
            default: {
                final Function1 callback = this.callback;
                // heroSection and seasonInfo are dereferenced directly. A missing relatedSeason
                // still sends OnWatchClick, but with a null id.
                final RelatedSeason season = this.holder.heroSection.seasonInfo.relatedSeason;
                OnWatchClick event = new OnWatchClick(season != null ? season.id : null);
                callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}

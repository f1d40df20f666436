/*
 * No-argument action that turns a click on a livestream detail screen into an event for the
 * callback. Kind 0 sends a share event with the stream's url, and every other kind sends a play
 * event with its media id and playback token. Each call returns Unit.
 */
package app.livestream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import livestream.model.LivestreamDetail;

import livestream.detail.Content;
import livestream.detail.DetailState;
import livestream.detail.OnPlayClick;
import livestream.detail.OnShareClick;

import kotlin.Unit;

public final class LivestreamDetailAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final DetailState state;

    public LivestreamDetailAction(Function1 oneArgFunction, DetailState detailState, int i) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.state = detailState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // state must be a Content; any other DetailState makes the cast throw
                // ClassCastException.
                OnShareClick onShareClick = new OnShareClick(((Content) this.state).livestreamDetail.url);
                this.callback.invoke(onShareClick);
                return Unit.INSTANCE;
            default:
                LivestreamDetail livestreamDetail = ((Content) this.state).livestreamDetail;
                OnPlayClick onPlayClick = new OnPlayClick(livestreamDetail.brightcoveMediaId, livestreamDetail.playbackToken);
                this.callback.invoke(onPlayClick);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Collects, from one LanvoLiaViewModel, its screen state flow and five callback objects bound to
 * that view model's methods, so a screen can receive them as one value. Each callback is built
 * once here from the view model, the method name and its signature. The fields are final, so
 * repeated reads return the same instances. playerState is the view model's screenState object
 * itself, read once at construction.
 */
package playback;

import flow.t0_2;

import app.eventstream.ActionDispatcher;
import app.lanvolia.LanvoLiaViewModel;
import app.ui.content.ReceiverCallback;
import app.ui.screens.ReferenceInvoker;

public final class PlayerCallbacks {
    public final t0_2 playerState;
    public final ReferenceInvoker onPlayClick;
    public final ReceiverCallback onSeek;
    public final ActionDispatcher onPauseClick;
    public final ActionDispatcher onGeoBlockedErrorShown;
    public final ReceiverCallback onContentInfoClick;

    public PlayerCallbacks(LanvoLiaViewModel viewModel) {
        this.playerState = viewModel.screenState;
        this.onPlayClick = new ReferenceInvoker(2, viewModel, LanvoLiaViewModel.class, "onPlayClick", "onPlayClick-HG0u8IE(Lza/co/ellevio/plus/functionality/shared/core/player/entities/MediaState;J)V", 0, 2);
        this.onSeek = new ReceiverCallback(1, viewModel, LanvoLiaViewModel.class, "onSeek", "onSeek-LRDsOJo(J)V", 0, 16);
        this.onPauseClick = new ActionDispatcher(0, viewModel, LanvoLiaViewModel.class, "onPauseClick", "onPauseClick()V", 0, 19);
        this.onGeoBlockedErrorShown = new ActionDispatcher(0, viewModel, LanvoLiaViewModel.class, "onGeoBlockedErrorShown", "onGeoBlockedErrorShown()V", 0, 18);
        this.onContentInfoClick = new ReceiverCallback(1, viewModel, LanvoLiaViewModel.class, "onContentInfoClick", "onContentInfoClick(Lza/co/ellevio/plus/functionality/shared/common/entities/ContentReference;)V", 0, 15);
    }
}

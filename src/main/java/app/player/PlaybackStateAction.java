/*
 * A no-argument action that reacts to a content state for a player fragment; which constructor is
 * used decides the reaction. Branch 0 does one of two things, depending on whether the loaded
 * video is already playing and not live. It either resubscribes the view model's player state
 * loader, or it asks the control session controller to reset. Branch 1 asks the media session
 * controller to emit its state. It then points the bookmark target at a flow of bookmarks for the
 * content's progress. Both branches return Unit.
 */
package app.player;

import androidx.lifecycle.ViewModelKt;
import androidx.datastore.preferences.protobuf.e0_2;
import app.dispatch.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import app.playback.PlaybackSessionController;
import app.playback.ResetSignal;
import app.playback.StateEmitter;

import flow.BookmarkFlow;

import flow.CoroutineFlowKt;
import flow.TransformedFlow;

import player.content.Content;
import player.content.PlayerStateLoader;
import player.content.PlayerViewModel;

import kotlin.Unit;

import streams.MappedFlow;

public final class PlaybackStateAction implements Function0 {
    public final int branch;
    public final PlayerFragment fragment;
    public final Content state;

    /**
     * Argument order selects the branch: fragment first gives branch 1, and state first gives
     * branch 0.
     */
    public PlaybackStateAction(PlayerFragment fragment, Content state) {
        this.branch = 1;
        this.fragment = fragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        PlayerFragment playerFragment = this.fragment;
        Content state = this.state;
        switch (i) {
            case 0:
                // Not playing takes the loader path, and playing but live also takes it. Only
                // playing and not live reaches the reset in the else branch.
                if (!state.isCurrentLoadedVideoPlaying || playerFragment.getBaseVideoView().getPlayback().isLive()) {
                    PlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();
                    MappedFlow mappedFlow = new MappedFlow(playerViewModel.playerStateFlow, 4);
                    PlayerStateLoader playerStateLoader = new PlayerStateLoader(playerViewModel, null);
                    // The transformed flow is launched in the view model's scope, so it is tied to
                    // the view model's lifetime rather than the fragment's.
                    CoroutineFlowKt.launchIn(new TransformedFlow(mappedFlow, playerStateLoader, 4), ViewModelKt.getViewModelScope(playerViewModel));
                } else {
                    PlaybackSessionController playbackSessionController = playerFragment.getPlayerViewModel().controlStateFlow.request.controller;
                    // getClass() serves only as a null check, so a missing controller throws
                    // before anything is launched.
                    playbackSessionController.getClass();
                    CoroutineScopes.launch(playbackSessionController.scope, null, null, new ResetSignal(playbackSessionController, null), 3);
                }
                return Unit.INSTANCE;
            default:
                PlaybackSessionController playbackSessionController2 = playerFragment.getPlayerViewModel().mediaStateFlowB.request.controller;
                playbackSessionController2.getClass();
                CoroutineScopes.launch(playbackSessionController2.scope, null, null, new StateEmitter(playbackSessionController2, null), 3);
                PlayerViewModel playerViewModel2 = playerFragment.getPlayerViewModel();
                long progress = state.progress;
                // Progress comes from the content captured at construction, not from a fresh read
                // of the player.
                BookmarkFlow bookmarkFlow = new BookmarkFlow(playerViewModel2.bookmarks, progress);
                e0_2.I(playerViewModel2.bookmarkTarget, bookmarkFlow);
                return Unit.INSTANCE;
        }
    }

    public PlaybackStateAction(Content state, PlayerFragment fragment) {
        this.branch = 0;
        this.state = state;
        this.fragment = fragment;
    }
}

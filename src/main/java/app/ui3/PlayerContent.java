/*
 * Composable content for the video player screen, chosen by kind. Kind 0 collects
 * picture-in-picture and view-model state under the activity lifecycle and passes them into
 * SortBar's two composable slots. Any other kind wraps a fresh kind-0 instance in
 * ThemeDefaults.ThemedContent. Both kinds expect a Composer as the first argument and a numeric
 * change mask as the second, and both return Unit.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import app.player.ui2.VideoPlayerLambda;

import compose.AdLoadedState;
import androidx.compose.runtime.Composer;

import app.ui.content.ScreenContentLambda;

import android.widget.LinearLayout;

import lambdas.ComposableLambdas;

import lifecycle.FlowCollection;

import kotlin.Unit;

import ui.ThemeDefaults;

import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity;

public final class PlayerContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 builds the screen body, and any other value builds the themed
     * wrapper around it.
     */
    public final int kind;
    public final VideoPlayerActivity activity;
    public final LinearLayout layout;

    public PlayerContent(VideoPlayerActivity activity, LinearLayout context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.layout = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0:
                Composer composable = (Composer) obj;
                Composer composer;
                // Skips the body only when the mask's low two bits equal 2 and the composer
                // reports it can skip; otherwise the content is emitted again.
                if ((((Number) obj1).intValue() & 3) != 2 || !(composer = (Composer) composable).canSkip()) {
                    VideoPlayerActivity activity = this.activity;
                    // Both states are remembered through the composer and collected with lifecycle
                    // awareness, so recomposition follows their updates.
                    AdLoadedState pipState = FlowCollection.rememberStateFlowWithLifecycle(activity.pictureInPictureState, composable);
                    AdLoadedState sharedFlow = FlowCollection.rememberStateFlowWithLifecycle(this.activity.getViewModel().sharedState, composable);
                    // The first slot gets the player lambda fed by both states; the second gets
                    // the screen content, the only place the layout reaches.
                    app.ui.compose.ComposeHelpers.SortBar(null, null, 0L, null,
                            ComposableLambdas.composableLambda(-26791926, new VideoPlayerLambda(pipState, activity, sharedFlow), composable),
                            null,
                            ComposableLambdas.composableLambda(548451699, new ScreenContentLambda(activity, 11, this.layout, sharedFlow), composable),
                            composable, 1597440, 47);
                } else {
                    composer.skip();
                }
                return Unit.INSTANCE;
            default:
                Composer scope = (Composer) obj;
                Composer composableScope;
                // Applies the same skip test as kind 0: low bits equal to 2 plus a composer that
                // allows skipping.
                if ((((Number) obj1).intValue() & 3) != 2 || !(composableScope = (Composer) scope).canSkip()) {
                    LinearLayout layout = this.layout;
                    // Builds a new kind-0 PlayerContent with this activity and layout each time it
                    // runs, and hands it to the theme as content.
                    ThemeDefaults.ThemedContent(ComposableLambdas.composableLambda(790217191, new PlayerContent(this.activity, layout, 0), scope), scope, 6);
                } else {
                    composableScope.skip();
                }
                return Unit.INSTANCE;
        }
    }
}

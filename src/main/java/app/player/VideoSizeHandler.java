/*
 * Takes a width and height and applies them to a fragment's video rendering; the branch decides
 * how the fragment is cast. Branches 0 and 1 both expect a PlayerFragment and set the size on its
 * render view. Any other branch expects a PrimeVideoPlayerFragment and calls its own setVideoSize.
 */
package app.player;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import com.brightcove.player.view.RenderView;

import kotlin.Unit;

public final class VideoSizeHandler implements Function2<Object, Object, Object> {
    public final int branch;
    public final Fragment fragment;

    public VideoSizeHandler(Fragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed from Integer, so a null argument throws before any branch
        // runs.
        int width = (Integer) obj;
        int height = (Integer) obj2;
        switch (this.branch) {
            case 0: {
                RenderView renderView = ((PlayerFragment) this.fragment).getBaseVideoView().getRenderView();
                // If there is no render view yet, the size is dropped rather than kept for later.
                if (renderView != null) {
                    renderView.setVideoSize(width, height);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RenderView renderView = ((PlayerFragment) this.fragment).getBaseVideoView().getRenderView();
                if (renderView != null) {
                    renderView.setVideoSize(width, height);
                }
                return Unit.INSTANCE;
            }
            default:
                ((PrimeVideoPlayerFragment) this.fragment).setVideoSize(width, height);
                return Unit.INSTANCE;
        }
    }
}

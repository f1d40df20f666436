/*
 * Static wrappers that each forward to a single Android framework or Material call, with some
 * arguments fixed.
 */
package handwriting;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;

import com.google.android.material.search.SearchBar;

public abstract class CompatApi {
    public static void sendBroadcast(Context context, Intent intent, Bundle bundle) {
        // The receiver permission argument is passed as null.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void noOp() {
    }

    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, Z0.d_2 textPaint) {
        // The constructor takes a TextPaint, so a Z0.d_2 passed here must be assignable to
        // TextPaint.
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float left, float right) {
        // Only the left and right offsets come from the caller; top and bottom are always 0.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        // An unchecked cast; any object that is not a SegmentFinder throws ClassCastException.
        return (SegmentFinder) obj;
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        // Returns what the framework setter returns, so calls can be chained.
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static ActivityOptions setBackgroundActivityStartMode(ActivityOptions start) {
        return start.setPendingIntentBackgroundActivityStartMode(1);
    }
}

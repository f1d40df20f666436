// Stand-in for a view binding that the Android build would generate; not generated code.
package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Stands for the view binding that the Android build generates from
 * res/layout/live_indicator_badge.xml (included in hero_carousel_item_view.xml).
 */
public final class LiveIndicatorBadgeBinding {
    private final TextView rootView;

    private LiveIndicatorBadgeBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static LiveIndicatorBadgeBinding bind(View rootView) {
        return new LiveIndicatorBadgeBinding((TextView) rootView);
    }
}

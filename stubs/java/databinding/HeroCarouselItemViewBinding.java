// Stand-in for a view binding that the Android build would generate; not generated code.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import za.co.ellevio.kfm945.R;

/**
 * Stands for the view binding that the Android build generates from
 * res/layout/hero_carousel_item_view.xml (no view-binding generator runs in this build): one field
 * per view with an id, named after it in camel case.
 */
public final class HeroCarouselItemViewBinding {
    private final FrameLayout rootView;
    public final View coloredGradient;
    public final TextView heading;
    public final ImageView imageView;
    public final LiveIndicatorBadgeBinding liveIndicatorBadge;
    public final TextView subTitle;

    private HeroCarouselItemViewBinding(FrameLayout rootView, View coloredGradient, TextView heading, ImageView imageView,
            LiveIndicatorBadgeBinding liveIndicatorBadge, TextView subTitle) {
        this.rootView = rootView;
        this.coloredGradient = coloredGradient;
        this.heading = heading;
        this.imageView = imageView;
        this.liveIndicatorBadge = liveIndicatorBadge;
        this.subTitle = subTitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static HeroCarouselItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hero_carousel_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeroCarouselItemViewBinding bind(View rootView) {
        return new HeroCarouselItemViewBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.colored_gradient),
                rootView.findViewById(R.id.heading),
                rootView.findViewById(R.id.image_view),
                LiveIndicatorBadgeBinding.bind(rootView.findViewById(R.id.live_indicator_badge)),
                rootView.findViewById(R.id.sub_title));
    }
}

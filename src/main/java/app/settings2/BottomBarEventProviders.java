package app.settings2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import navigation.BottomBarEvents;

public abstract class BottomBarEventProviders {
    /**
     * Has no default: reading it outside the main screen throws (default 0 of ProviderFactory).
     */
    public static final ProvidableCompositionLocal<BottomBarEvents> bottomBarEventProvider =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("No BottomBarEventProvider definition provided");
            });
}

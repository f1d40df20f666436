package app.ui.compose;

import app.di2.ApplicationComponent;
import app.di2.SingletonSwitchingProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComposeEffectUtils {
    private ComposeEffectUtils() {
    }

    /**
     * A provider of the application component that builds its instance once, on first use.
     */
    public static Provider create(ApplicationComponent component, int id) {
        return DoubleCheck.provider(new SingletonSwitchingProvider(component, id));
    }
}

/*
 * Builds one shared StateBox when the class loads, and loads its current value only when the
 * feature flag is enabled.
 */
package app.text;

import compat.FeatureFlags;

import textstate.StateBox;

public final class PaintDefaults {
    public static final StateBox defaultPaint;

    static {
        StateBox stateBox = new StateBox(7);
        stateBox.current = FeatureFlags.isEnabled() ? stateBox.load() : null;
        defaultPaint = stateBox;
    }
}

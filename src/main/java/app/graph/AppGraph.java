/*
 * Declares accessors for a PreferenceKeys router, a Module, a store and a config.
 */
package app.graph;

import app.version2.PreferenceKeys;
import X.i0_2;

public interface AppGraph extends V5.j_2, V5.w_2 {
    PreferenceKeys getRouter();

    Module getModule();

    u6.b_2 getStore();

    i0_2 getConfig();
}

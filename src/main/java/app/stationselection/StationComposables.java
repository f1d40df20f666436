/*
 * Wraps the no-op composable in one static composable lambda, used as an empty action slot.
 */
package app.stationselection;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StationComposables {
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-462718665, NoOpComposable.INSTANCE, false);
}

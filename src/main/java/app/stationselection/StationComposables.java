package app.stationselection;

import compose.lambda.ComposableLambda;

public abstract class StationComposables {
    /**
     * One shared empty slot, used where a title bar needs no actions.
     */
    public static final ComposableLambda composable = new ComposableLambda(-462718665, NoOpComposable.INSTANCE, false);
}

package app.stationselection;

import app.function.TwoArgFunction;

import runtime.Unit;

import compose.ComposeScope;
import compose.Composer;

public final class NoOpComposable implements TwoArgFunction {
    public static final NoOpComposable INSTANCE = new NoOpComposable();

    public NoOpComposable() {
    }

    @Override // app.function.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        // When the low two bits equal 2 and the composer can skip, the group is skipped. Nothing
        // is emitted in either case.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composer = (Composer) composeScope;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

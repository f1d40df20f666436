/*
 * A composable body that draws nothing; its single shared instance serves as an empty content
 * slot. When the low two changed bits equal 2 and the composer allows skipping, it skips to the
 * end of its group.
 */
package app.stationselection;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class NoOpComposable implements Function2 {
    public static final NoOpComposable INSTANCE = new NoOpComposable();

    public NoOpComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composer = (Composer) composeScope;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Starts an EmitResultLambda for the held AdLoader on that loader's scope through
 * CoroutineScopes.launch, with either Unit or a given value. Both fields reference the same
 * AdLoader; only parentScope is read.
 */
package coroutine.task;

import app.dispatch.CoroutineScopes;

import kotlin.Unit;

import app.result.AdLoader;

public final class ScopedLauncher {
    public final AdLoader parentScope;
    public final AdLoader scope;

    public ScopedLauncher(AdLoader adLoader) {
        this.parentScope = adLoader;
        this.scope = adLoader;
    }

    public void launchDefault() {
        Unit unit = Unit.INSTANCE;
        AdLoader adLoader = this.parentScope;
        CoroutineScopes.launch(adLoader.scope, null, null, new EmitResultLambda(adLoader, unit), 3);
    }

    public void launchWith(Object obj) {
        AdLoader adLoader = this.parentScope;
        CoroutineScopes.launch(adLoader.scope, null, null, new EmitResultLambda(adLoader, obj), 3);
    }
}

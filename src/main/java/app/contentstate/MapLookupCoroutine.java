/*
 * Suspend lambda of two arguments that looks up a map by a ContentId built from the captured id
 * string and returns the value found, or whatever the map gives for a missing key. create makes a
 * fresh instance that carries the same id and stores the map in argument. invoke then runs
 * invokeSuspend at once, and that step never suspends.
 */
package app.contentstate;

import kotlin.ResultKt;
import app.content4.ContentId;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Map;
import kotlin.Unit;

public final class MapLookupCoroutine extends SuspendLambda implements Function2 {

    /**
     * Holds the map that create received, which invokeSuspend reads on the next step.
     */
    public Object argument;
    public final String id;

    public MapLookupCoroutine(String s, Continuation k) {
        super(2, k);
        this.id = s;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MapLookupCoroutine lookup = new MapLookupCoroutine(id, completion);
        lookup.argument = value;
        return lookup;
    }

    @Override
    public final Object invoke(Object map, Object completion) {
        return ((MapLookupCoroutine) this.create((Map) map, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before the map is read.
        ResultKt.throwOnFailure(obj);
        Map it = (Map) this.argument;
        return it.get(new ContentId(this.id));
    }
}

package app.contentstate;

import androidx.core.view.O0_2;
import app.content4.ContentId;
import app.function.TwoArgFunction;
import coroutines.api.ContinuationHandle;
import coroutines.core.SuspendLambdaBase;
import coroutines.intrinsics.CoroutineSuspendMarker;
import java.util.Map;
import lang.UnitValue;

/**
 * Looks up the entry for one fixed id in a map that arrives as the lambda's first argument.
 */
public final class MapLookupCoroutine extends SuspendLambdaBase implements TwoArgFunction {

    public Object argument;
    public final String id;

    public MapLookupCoroutine(String s, ContinuationHandle k) {
        super(2, k);
        this.id = s;
    }

    /**
     * Each call gets a fresh instance that keeps the same id and stores the map as argument.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        MapLookupCoroutine lookup = new MapLookupCoroutine(id, completion);
        lookup.argument = value;
        return lookup;
    }

    @Override
    public final Object invoke(Object map, Object completion) {
        return ((MapLookupCoroutine) this.create((Map) map, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0(obj);
        Map it = (Map) this.argument;
        // The key is a new ContentId, so a hit depends on ContentId equality. A missing id gives
        // null.
        return it.get(new ContentId(this.id));
    }
}

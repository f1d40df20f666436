package app.bookmarks;

import flow.i_2;
import flow.j_2;
import app.di2.SwitchingFlow;
import app.sync.Request;
import app.sync.StateTransformer;
import kotlin.Unit;

/** {@link Request} 의 수집을 선택된 수집기로 감싸 위임하는 얇은 래퍼. */
public final class RoutedProvider implements i_2 {
    /** 본문 분기. 0, 1 은 StateTransformer, 그 밖은 SwitchingFlow 로 감싼다. */
    public final int selector;
    /** 위임 대상. */
    public final Request delegate;

    /**
     * The selector is not range-checked, so any value outside 0 to 2 uses the default branch.
     */
    public RoutedProvider(final Request delegate, final int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public Object d(final j_2 collector,
                    final kotlin.coroutines.Continuation continuation) {
        // Selectors 0 and 1 wrap the collector in StateTransformer with codes 6 and 8, while 2 and
        // all other values wrap it in SwitchingFlow with codes 2 and 22.
        switch (selector) {
            case 0: {
                final StateTransformer block = new StateTransformer(collector, 6);
                final Object r = delegate.d(block, continuation);
                // A suspended marker is returned as it is, and any other result becomes Unit.INSTANCE, so
                // delegate's own value is never passed back.
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 1: {
                final StateTransformer block = new StateTransformer(collector, 8);
                final Object r = delegate.d(block, continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 2: {
                final SwitchingFlow block = new SwitchingFlow(collector, 2);
                final Object r = delegate.d(block, continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            default: {
                final SwitchingFlow block = new SwitchingFlow(collector, 22);
                final Object r = delegate.d(block, continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
        }
    }
}

package app.bookmarks;

import app.sync.StateTransformer;

/** {@link StateTransformer#process} 의 일시 중단 호출을 재개하는 Continuation. */
public final class RetryContinuation extends y5.c_2 {
    /** 수신자. */
    public final StateTransformer block;
    /** 재개 결과. */
    public Object result;
    /** 레이블; 최상위 비트는 재개 호출 표시. */
    public int state;

    public RetryContinuation(final StateTransformer block, final kotlin.coroutines.Continuation parent) {
        super(parent);
        this.block = block;
    }

    @Override
    public Object invokeSuspend(final Object r) {
        result = r;
        // The OR adds only the sign bit and keeps the label held in the lower bits.
        state |= Integer.MIN_VALUE;
        // Both fields are set before this call because process receives this object.
        return block.process(null, this);
    }
}

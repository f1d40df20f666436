/*
 * Keeps the state of a suspended RequestExecutor.execute call between resumptions. Its public
 * fields carry values across a suspension, and invokeSuspend feeds the resumed result back into
 * execute.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateContinuation extends continuations.ContinuationBase {
	public RequestExecutor sourceState;
	public Function2 sourceFlow;
	public Function1 sourceCallback;
	public Object result;
	public int labelIndex;
	public final RequestExecutor owner;

	public StateContinuation(RequestExecutor owner, continuations.ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of labelIndex and leaves its lower bits unchanged before re-entering
		// execute.
		this.labelIndex |= Integer.MIN_VALUE;
		// Re-enters execute with null for both plain arguments and passes this object as the
		// continuation.
		return RequestExecutor.execute(this.owner, null, null, this);
	}
}

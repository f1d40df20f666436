package app.function;

/**
 * Two-argument function type, which EnableAnalyticsContinuation and StateContinuation's sourceFlow
 * use.
 */
public interface TwoArgFunction extends runtime.Function {
	Object invoke(Object arg0, Object arg1);
}

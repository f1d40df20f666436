package app.function;

/**
 * One-argument function type that takes an Object and returns an Object.
 */
public interface OneArgFunction extends runtime.Function {
	Object invoke(Object arg0);
}

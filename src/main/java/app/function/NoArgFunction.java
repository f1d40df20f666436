/*
 * Function type that takes no arguments and returns an Object.
 */
package app.function;

public interface NoArgFunction extends kotlin.Function {
	Object invoke();
}

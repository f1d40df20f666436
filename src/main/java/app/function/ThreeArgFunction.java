/*
 * Function type that takes three Object arguments and returns an Object.
 */
package app.function;

public interface ThreeArgFunction extends kotlin.Function {
	Object invoke(Object arg0, Object arg1, Object arg2);
}

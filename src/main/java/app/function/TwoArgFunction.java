/*
 * Function type that takes two Object arguments and returns an Object.
 */
package app.function;

public interface TwoArgFunction extends kotlin.Function {
	Object invoke(Object arg0, Object arg1);
}

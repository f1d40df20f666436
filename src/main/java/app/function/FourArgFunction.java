/*
 * Function type that takes four Object arguments and returns an Object.
 */
package app.function;

public interface FourArgFunction extends kotlin.Function {
	Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}

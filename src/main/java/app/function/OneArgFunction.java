/*
 * Function type that takes one Object argument and returns an Object.
 */
package app.function;

public interface OneArgFunction extends kotlin.Function {
	Object invoke(Object arg0);
}

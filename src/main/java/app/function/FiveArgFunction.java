/*
 * Function type that takes four Object arguments plus a Serializable fifth one and returns an
 * Object.
 */
package app.function;

import java.io.Serializable;

public interface FiveArgFunction extends kotlin.Function {
	Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Serializable arg4);
}

/*
 * Subtype of kotlin.Function that declares no invoke method of its own.
 */
package app.function;

public interface ActionFunctionH extends kotlin.Function {
}

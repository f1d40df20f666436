/*
 * Expression base that passes a null return type and a null function name up to Expression.
 */
package app.expr;

public abstract class ExpressionBase extends Expression {
    protected ExpressionBase() {
        super(null, null);
    }
}

/*
 * Expression base whose return type and function name are both null.
 */
package app.expr;

public abstract class AbstractExpression extends Expression {
    protected AbstractExpression() {
        super(null, null);
    }
}

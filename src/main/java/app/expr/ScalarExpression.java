/*
 * Expression with two modes. Mode 0 is a named function whose optional Class operand becomes its
 * only argument. Mode 1 is a "sum" over a column, typed like that column.
 */
package app.expr;

import app.query.Column;

public final class ScalarExpression extends Expression {
    public final int mode;
    public Object operand;

    public ScalarExpression(
            Class returnType,
            String name
    ) {
        super(returnType, name);

        mode = 0;
    }

    public ScalarExpression(Column column) {
        super(column.getType(), "sum");

        mode = 1;
        operand = column;
    }

    @Override
    public final Object[] getArguments() {
        switch (mode) {
            case 0:
                Class t = (Class) operand;
                // In mode 0 with no operand the result is null, not an empty array.
                return t != null ? new Object[]{t} : null;
            default:
                return new Object[]{(Column) operand};
        }
    }
}

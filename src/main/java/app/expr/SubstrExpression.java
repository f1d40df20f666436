package app.expr;

import app.query.Column;

/**
 * Substring expression over a column. It takes the source's type and uses source, start and length
 * as its arguments.
 */
public final class SubstrExpression extends Expression {
    public final Column source;
    public final int start;
    public final int length;

    public SubstrExpression(
            Column source,
            int length
    ) {
        super(source.getType(), "substr");
        // Start is always 1, so only the length differs between instances.
        start = 1;
        this.source = source;
        this.length = length;
    }

    @Override
    public final Object[] getArguments() {
        return new Object[] { source, start, length };
    }
}

/*
 * Pairs a label with a boolean flag. toString returns only the label, so the flag never appears in
 * text.
 */
package app.expr;

public final class LabelledName {
    public final String label;
    public final boolean quoted;

    public LabelledName(
            String label,
            boolean identifying
    ) {
        this.label = label;
        quoted = identifying;
    }

    @Override
    public final String toString() {
        return label;
    }
}

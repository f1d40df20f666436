/*
 * Selectable wrapper around a Class. It reports that class as its type and has no parent, an empty
 * name and a fixed kind code.
 */
package app.expr;

import app.query.Selectable;

public final class ClassTypeInfo implements Selectable {
    public final Class type;

    public ClassTypeInfo(Class type) {
        this.type = type;
    }

    @Override
    public final int getKind() {
        return 5;
    }

    @Override
    public final Selectable getParent() {
        return null;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    @Override
    public final String getName() {
        return "";
    }
}

/*
 * Pairs a column with an integer index. It reports that column as its parent, reads name and Java
 * type from it, and uses kind code 8.
 */
package app.query;

public final class IndexedColumn implements Selectable {

    public final Column column;
    public final int index;

    public IndexedColumn(Column column, int i) {
        this.column = column;
        this.index = i;
    }

    @Override // app.query.Selectable
    public final int getKind() {
        return 8;
    }

    @Override // app.query.Selectable
    public final Selectable getParent() {
        return this.column;
    }

    @Override // app.query.Selectable
    public final Class getJavaType() {
        return this.column.getJavaType();
    }

    @Override // app.query.Selectable
    public final String getName() {
        return this.column.getName();
    }
}

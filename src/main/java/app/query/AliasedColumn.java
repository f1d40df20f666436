/*
 * A column that renames another selectable. Its name is stored separately, its Java type is read
 * from the parent on each call, and the alias becomes the label used by Column.equals and
 * hashCode.
 */
package app.query;

public final class AliasedColumn extends Column {

    public final Selectable parent;
    public final String alias;
    public final String name;

    /**
     * The first string is the name and the second is the alias; Column.aliasAs passes getName()
     * first, then the alias.
     */
    public AliasedColumn(Selectable parent, String str, String str2) {
        this.parent = parent;
        this.alias = str2;
        this.name = str;
    }

    @Override // app.query.Selectable
    public final int getKind() {
        // Kind code 3 marks an aliased column; TypedColumn uses 2 and IndexedColumn uses 8.
        return 3;
    }

    @Override // app.query.Labeled
    public final String getLabel() {
        return this.alias;
    }

    @Override // app.query.Selectable
    public final Selectable getParent() {
        return this.parent;
    }

    @Override // app.query.Selectable
    public final Class getJavaType() {
        return this.parent.getJavaType();
    }

    @Override // app.query.Selectable
    public final String getName() {
        return this.name;
    }
}

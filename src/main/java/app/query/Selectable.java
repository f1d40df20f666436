/*
 * Query items exposing a kind code, a parent, a Java type and a name.
 */
package app.query;

public interface Selectable {

    int getKind();

    Selectable getParent();

    Class getJavaType();

    String getName();
}

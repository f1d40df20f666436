/*
 * Combines V5.c_2 and AppGraph into one type without adding members.
 */
package app.graph;

public interface Host extends V5.c_2, AppGraph {
}

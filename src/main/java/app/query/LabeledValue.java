/*
 * Combines the q5.c_2 contract with Labeled in a single type.
 */
package app.query;

public interface LabeledValue extends q5.c_2, Labeled {
}

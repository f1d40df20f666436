/*
 * Items that can report a label; Column returns null by default.
 */
package app.query;

public interface Labeled {

    String getLabel();
}

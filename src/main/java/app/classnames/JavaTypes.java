/*
 * Shares one qualified-name constant for java.lang.Class, built once at class load.
 */
package app.classnames;

import names.FqName;

public abstract class JavaTypes {
    public static final FqName javaClass = new FqName("java.lang.Class");
}

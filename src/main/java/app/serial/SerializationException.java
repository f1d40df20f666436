/*
 * Unchecked serialization error; because it extends IllegalArgumentException, handlers for that
 * type also catch it.
 */
package app.serial;

public class SerializationException extends IllegalArgumentException {

    public SerializationException(String str) {
        super(str);
    }

    public SerializationException(String str, Throwable th) {
        super(str, th);
    }
}

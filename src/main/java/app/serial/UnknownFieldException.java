/*
 * Serialization error built either from a message or from a field index.
 */
package app.serial;

import V.o_2;

public class UnknownFieldException extends SerializationException {

    public UnknownFieldException(String str) {
        super(str);
    }

    public UnknownFieldException(int i) {
        // The message is built from the prefix text and the given index.
        super(o_2.f(i, "An unknown field for index "));
    }
}

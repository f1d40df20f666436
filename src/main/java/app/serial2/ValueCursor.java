/*
 * Sequential read interface: typed reads for primitives and strings, object reads driven by a
 * Serializer, child cursors per field, and a way to switch to indexed ValueReader access.
 */
package app.serial2;

import app.fieldtypes.FieldDescriptor;
import app.serial.Serializer;

public interface ValueCursor {

    int readSize(FieldDescriptor property);

    boolean hasNext();

    int readInt();

    boolean readBoolean();

    char readChar();

    ValueCursor getChild(FieldDescriptor property);

    short readShort();

    Object readObject(Serializer objectSerializer);

    ValueReader getValueReader(FieldDescriptor property);

    float readFloat();

    byte readByte();

    double readDouble();

    long readLong();

    String readString();
}

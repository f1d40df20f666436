/*
 * Sequential write interface mirroring ValueCursor: typed writes for primitives, strings and
 * Serializer-driven objects. It also offers indexed ValueWriters per field or element, nested
 * sinks via beginChild, and a flush call.
 */
package app.serial2;

import app.fieldtypes.FieldDescriptor;
import app.serial.Serializer;

public interface ValueSink {

    void writeByte(byte value);

    void writeChar(char value);

    void writeBoolean(boolean value);

    void writeObject(Serializer objectSerializer, Object value);

    void writeString(String value);

    void writeInt(int value);

    void writeLong(long value);

    ValueWriter getElementWriter(FieldDescriptor property, int index);

    void writeDouble(double value);

    void writeFloat(float value);

    void writeShort(short value);

    void skipField(FieldDescriptor property, int index);

    void flush();

    ValueWriter getFieldWriter(FieldDescriptor property);

    ValueSink beginChild(FieldDescriptor property);
}

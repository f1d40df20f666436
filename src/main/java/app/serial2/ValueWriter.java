/*
 * Indexed write interface mirroring ValueReader: each put takes a descriptor and index, some keyed
 * by FieldDescriptor and others by ElementDescriptor. The object puts take a Serializer, and a
 * paired release call is keyed by field. isSet queries a field, and getWriter hands back a
 * sequential ValueSink for a nested element, linking to ValueSink, whose writer getters return
 * this type.
 */
package app.serial2;

import app.fieldtypes.FieldDescriptor;
import app.serial.Serializer;

import l7.ElementDescriptor;

public interface ValueWriter {

    boolean isSet(FieldDescriptor property);

    void putString(FieldDescriptor property, int index, String value);

    void putBoolean(FieldDescriptor property, int index, boolean value);

    void putByte(ElementDescriptor container, int index, byte value);

    void putDouble(ElementDescriptor container, int index, double value);

    void putChar(ElementDescriptor container, int index, char value);

    void putObjectCopy(FieldDescriptor property, int index, Serializer objectSerializer, Object value);

    void putObject(FieldDescriptor property, int index, Serializer objectSerializer, Object value);

    void putShort(ElementDescriptor container, int index, short value);

    void putInt(ElementDescriptor container, int index, int value);

    void putLong(FieldDescriptor property, int index, long value);

    void putFloat(ElementDescriptor container, int index, float value);

    void release(FieldDescriptor property);

    ValueSink getWriter(ElementDescriptor container, int index);
}

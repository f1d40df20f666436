/*
 * Indexed read interface: each getter takes a descriptor and an element index. Some getters are
 * keyed by FieldDescriptor and others by ElementDescriptor, and the object getters also take a
 * Serializer and a previous value. getReader returns a sequential ValueCursor for a nested
 * element; ValueCursor.getValueReader leads back to this type.
 */
package app.serial2;

import app.fieldtypes.FieldDescriptor;
import app.serial.Serializer;

import l7.ElementDescriptor;

public interface ValueReader {

    String getString(FieldDescriptor property, int index);

    boolean getBoolean(FieldDescriptor property, int index);

    byte getByte(ElementDescriptor propertyMetadata, int index);

    char getChar(ElementDescriptor property, int index);

    Object getObjectCopy(FieldDescriptor property, int index, Serializer objectSerializer, Object previousValue);

    Object getObject(FieldDescriptor property, int index, Serializer objectSerializer, Object previousValue);

    short getShort(ElementDescriptor property, int index);

    int getInt(ElementDescriptor property, int index);

    long getLong(FieldDescriptor property, int index);

    float getFloat(ElementDescriptor property, int index);

    double getDouble(ElementDescriptor property, int index);

    int getCount(FieldDescriptor property);

    void release(FieldDescriptor property);

    ValueCursor getReader(ElementDescriptor container, int index);
}

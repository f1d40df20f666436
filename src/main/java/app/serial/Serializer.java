/*
 * Pairs deserialize and serialize for one value with a descriptor.
 */
package app.serial;

import app.fieldtypes.e_2;

public interface Serializer {

    Object deserialize(k7.c_2 valueCursor);

    e_2 getDescriptor();

    void serialize(k7.d_2 valueSink, Object obj);
}

/*
 * Mirrors ValueReader for writes: each setter stores a value at either a Slot cursor with a size
 * or a Bytes buffer with a base offset. contains and clear take only a cursor, setPair takes two
 * ints and a cursor, and openWriter returns a ValueWriter for a buffer and base.
 */
package app.writer;

import bytes.Bytes;

import app.serial.Slot;

import types.TypeResult;

public interface ValueSetter {

    void setString(Slot name, int size, String value);

    void setBoolean(Slot name, int size, boolean value);

    void setByte(Bytes buffer, int base, byte value);

    boolean contains(Slot cursor);

    void setChar(Bytes buffer, int base, char value);

    void setTyped(Slot cursor, int size, TypeResult decl, Object value);

    void setLong(Slot cursor, int size, long value);

    void setPair(int left, int right, Slot cursor);

    void setTypedAt(Slot cursor, int size, TypeResult decl, Object value);

    void setShort(Bytes buffer, int base, short value);

    void setFloat(Slot cursor, int size, float value);

    void clear(Slot cursor);

    ValueWriter openWriter(Bytes buffer, int base);

    void setDouble(Bytes buffer, int base, double value);
}

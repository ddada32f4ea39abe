/*
 * Writes one value in primitive, string, typed or reference form. It opens nested structure
 * through beginObject and beginCollection, which return a ValueSetter, and through select, which
 * returns another ValueWriter, plus a no-argument finish.
 */
package app.writer;

import app.serial.Slot;

import types.TypeResult;

import sink.Sink;

public interface ValueWriter {

    ValueSetter beginCollection(Slot tag, int type);

    ValueSetter beginObject(Slot tag);

    ValueWriter select(Slot tag);

    Sink getSink();

    void putBoolean(boolean value);

    void finish();

    void putString(String value);

    void putValue(TypeResult type, Object value);

    void putRef(Slot tag, int value);

    void putByte(byte value);

    void putFloat(float value);

    void putChar(char value);

    void putDouble(double value);

    void putShort(short value);

    void putInt(int value);

    void putLong(long value);
}

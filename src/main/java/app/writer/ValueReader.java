/*
 * Declares reads of primitive, string, reference, typed and nested values. Depending on the
 * method, a value is addressed either by a Slot cursor with a size or by a Bytes buffer with a
 * base offset. readNested turns a buffer position into a ValueView, and getSink exposes a Sink.
 */
package app.writer;

import bytes.Bytes;

import app.serial.Slot;

import types.TypeResult;

import sink.Sink;

public interface ValueReader {

    Sink getSink();

    int readSize(Slot cursor);

    String readString(Slot cursor, int size);

    ValueView readNested(Bytes buffer, int base);

    int readRef(Slot cursor, int size);

    void skip(Slot cursor);

    Object readTyped(Slot cursor, int size, TypeResult decl, Object position);

    Object readValue(Slot cursor, int size, TypeResult decl, Object position);

    short readShort(Bytes buffer, int base);


    boolean readBoolean(Slot cursor, int size);

    byte readByte(Bytes buffer, int base);

    float readFloat(Slot cursor, int size);


    double readDouble(Bytes buffer, int base);

    char readChar(Bytes buffer, int base);


    long readLong(Slot cursor, int size);
}

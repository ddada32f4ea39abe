/*
 * Reads one value back as any primitive, a String or a typed Object, with isSet, length and size
 * queries. nested and child step into an inner Slot.
 */
package app.writer;

import app.serial.Slot;

import sink.Sink;

import types.TypeResult;

public interface ValueView {

    Object getValue(TypeResult decl);

    boolean isSet();

    String asString();

    int size(Slot cursor);

    short asShort();

    boolean asBoolean();

    ValueReader child(Slot cursor);

    float asFloat();

    int length();

    double asDouble();

    char asChar();

    Sink getSink();

    byte asByte();

    long asLong();

    ValueView nested(Slot cursor);
}

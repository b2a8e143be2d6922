/*
 * One message of the server link, in both directions: a type byte and its payload. A request is
 * built with the put methods; an answer is read field by field through stream(), which always
 * returns the same stream.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Event {
    public final byte type;
    private byte[] data;
    private ByteArrayOutputStream bytes;
    private DataOutputStream out;
    private DataInputStream in;

    public Event(int type) {
        this.type = (byte) type;
        bytes = new ByteArrayOutputStream();
        out = new DataOutputStream(bytes);
    }

    public Event(byte type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    // A byte array stream never fails, so the IOException the Data* methods declare cannot occur.
    public Event putByte(int v) {
        try { out.writeByte(v); } catch (IOException e) { }
        return this;
    }

    public Event putShort(int v) {
        try { out.writeShort(v); } catch (IOException e) { }
        return this;
    }

    public Event putInt(int v) {
        try { out.writeInt(v); } catch (IOException e) { }
        return this;
    }

    public Event putBoolean(boolean v) {
        try { out.writeBoolean(v); } catch (IOException e) { }
        return this;
    }

    public Event putUTF(String v) {
        try { out.writeUTF(v); } catch (IOException e) { }
        return this;
    }

    public byte[] data() {
        if (data == null) {
            data = bytes.toByteArray();
        }
        return data;
    }

    public DataInputStream stream() {
        if (in == null) {
            in = new DataInputStream(new ByteArrayInputStream(data()));
        }
        return in;
    }
}

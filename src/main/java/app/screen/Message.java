/*
 * One message of the server link: a type byte and its payload. A request is built with the put
 * methods; an answer (Response) is read field by field through stream(), which always returns the
 * same stream.
 */
package app.screen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Message {
    public final byte type;
    private byte[] data;
    private ByteArrayOutputStream bytes;
    private DataOutputStream out;
    private DataInputStream in;

    public Message(int type) {
        this.type = (byte) type;
        this.bytes = new ByteArrayOutputStream();
        this.out = new DataOutputStream(this.bytes);
    }

    public Message(byte type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    // A byte array stream never fails, so the IOException the Data* methods declare cannot occur.
    public Message putByte(int v) {
        try { this.out.writeByte(v); } catch (IOException e) { }
        return this;
    }

    public Message putShort(int v) {
        try { this.out.writeShort(v); } catch (IOException e) { }
        return this;
    }

    public Message putInt(int v) {
        try { this.out.writeInt(v); } catch (IOException e) { }
        return this;
    }

    public Message putBoolean(boolean v) {
        try { this.out.writeBoolean(v); } catch (IOException e) { }
        return this;
    }

    public Message putUTF(String v) {
        try { this.out.writeUTF(v); } catch (IOException e) { }
        return this;
    }

    public byte[] data() {
        if (this.data == null) {
            this.data = this.bytes.toByteArray();
        }
        return this.data;
    }

    public DataInputStream stream() {
        if (this.in == null) {
            this.in = new DataInputStream(new ByteArrayInputStream(data()));
        }
        return this.in;
    }
}

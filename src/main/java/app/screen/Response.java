/*
 * A message that came from the server, as the Connection's reader hands it to its Callback.
 */
package app.screen;

public class Response extends Message {
    public Response(byte type, byte[] data) {
        super(type, data);
    }
}

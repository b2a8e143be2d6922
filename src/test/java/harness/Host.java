/*
 * Starts stubs.GameServer on a free loopback port, found by binding port 0, and keeps that port in
 * the static field. It then writes a temporary copy of the JAD with the port filled in, and runs a
 * headless MicroEmulator with the given MIDlet on a daemon thread. Call start before reading port;
 * await then polls a condition every 50 ms for up to 15 seconds.
 */
package harness;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

/** One stand-in server on a free loopback port and one headless MicroEmulator running a MIDlet. */
public final class Host {
    public static int port;

    public static void start(String jad, String midlet) throws Exception {
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        stubs.GameServer.start(port);
        // Each "PORT: " followed by digits is rewritten; for example, "PORT: 5555" becomes "PORT:
        // 40123" when the probe got 40123.
        String props = new String(Files.readAllBytes(Paths.get(jad)), "UTF-8").replaceAll("PORT: \\d+", "PORT: " + port);
        File f = File.createTempFile("test", ".jad");
        f.deleteOnExit();
        try (FileWriter w = new FileWriter(f)) {
            w.write(props);
        }
        Thread t = new Thread(() -> org.microemu.app.Headless.main(new String[] {"--appclassloader", "system",
                "--device", "org/microemu/device/large/device.xml", "--propertiesjad", f.getPath(), midlet}));
        t.setDaemon(true);
        t.start();
    }

    /** Polls until the condition holds, failing after the given time. */
    public static void await(String what, Callable<Boolean> c) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            try {
                // A null or false result counts as not yet, and so does a thrown RuntimeException.
                if (Boolean.TRUE.equals(c.call())) {
                    return;
                }
            } catch (RuntimeException e) {
                // not there yet
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}

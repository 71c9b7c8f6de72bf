/*
 * Launches a single-file Java program from stubs/speech/SpeechServer.java as a child process on a
 * loopback port, using the running JVM's own java binary, and points the app at it through the
 * vtb.api.base system property. start blocks until the child prints "ready <port>"; after that a
 * daemon thread keeps reading the child's output so the child never stalls on a full pipe. stop
 * kills the child and waits for it to exit. field reads a private field by reflection so a check
 * can inspect what a screen stored.
 */
package com.fenletia.five;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/** The speech replacement (stubs/speech/SpeechServer.java) run as a process on a loopback port. */
public final class SpeechServerProcess {
    public static final String BASE = "vtb.api.base";

    private final Process process;

    private SpeechServerProcess(Process process) {
        this.process = process;
    }

    /**
     * Binding to port 0 lets the system choose a free port, which is released again when the
     * socket closes.
     */
    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** Starts the server on port, waits for its "ready" line and points the app at it. */
    public static SpeechServerProcess start(int port) throws IOException {
        // Running a .java source file directly needs Java 11 or later, which compiles and runs it
        // in one step.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String source = new File("stubs/speech/SpeechServer.java").getAbsolutePath();
        // stdin comes from /dev/null so the child never waits for input, and stderr is merged so
        // any failure text ends up in the startup exception.
        Process process = new ProcessBuilder(java, source, String.valueOf(port))
                .redirectErrorStream(true)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                .start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder seen = new StringBuilder();
        String line;
        // Every line before the ready line is collected; if the stream ends first, the collected
        // text goes into the exception and the child is killed.
        while ((line = reader.readLine()) != null && !line.equals("ready " + port)) {
            seen.append(line).append('\n');
        }
        if (line == null) {
            process.destroy();
            throw new IOException("speech server did not start: " + seen);
        }
        // Without draining, the child would block once the pipe buffer fills; as a daemon the
        // thread does not keep the JVM alive.
        Thread drain = new Thread(() -> {
            try {
                while (reader.readLine() != null) {
                    // keep the pipe empty
                }
            } catch (IOException ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        // The property is set only after the server has reported ready.
        pointAt(port);
        return new SpeechServerProcess(process);
    }

    public static void pointAt(int port) {
        System.setProperty(BASE, "http://127.0.0.1:" + port);
    }

    /** A private field of a screen, e.g. the token it got from the server. */
    public static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the object's runtime class, not its superclasses, so
            // a field declared in a parent class ends in a RuntimeException.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() throws InterruptedException {
        process.destroy();
        // Waiting means the child has exited before stop returns.
        process.waitFor();
    }
}

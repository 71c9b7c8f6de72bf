// Replaces the cloud speech service that TextToAudioPresenter calls (token, text to speech, speech to text)
// on a loopback port: espeak-ng speaks, pocketsphinx (en-us model) recognises. Start: java SpeechServer.java <port>

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class SpeechServer {
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> VOICES = new HashMap<>();

    static {
        VOICES.put("0", "f3");
        VOICES.put("1", "m3");
        VOICES.put("3", "m7");
        VOICES.put("4", "f5");
        VOICES.put("5", "f4");
        VOICES.put("103", "f2");
        VOICES.put("106", "m2");
        VOICES.put("110", "f5");
        VOICES.put("111", "f4");
        VOICES.put("5003", "m1");
        VOICES.put("5118", "f1");
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/2.0/token", SpeechServer::token);
        server.createContext("/text2audio", SpeechServer::text2audio);
        server.createContext("/server_api", SpeechServer::recognise);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("ready " + server.getAddress().getPort());
        System.out.flush();
    }

    private static void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String id = query.getOrDefault("client_id", "");
        String secret = query.getOrDefault("client_secret", "");
        // Any non-empty client_id and client_secret get a token here, while the real service
        // issues one only for registered credentials.
        if (id.isEmpty() || secret.isEmpty()) {
            reply(exchange, 401, "application/json",
                    "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}");
            return;
        }
        // Tokens live only in this process's memory and never expire, although the reply states
        // expires_in of 2592000 seconds (30 days); the real service stops accepting a token once
        // that time has passed.
        String token = "24." + UUID.randomUUID().toString().replace("-", "") + ".2592000";
        TOKENS.add(token);
        reply(exchange, 200, "application/json",
                "{\"access_token\":\"" + token + "\",\"expires_in\":2592000}");
    }

    /**
     * Only tex, tok, spd and per are read: the real service also honours vol, pit and the aue
     * output format, which defaults to MP3, whereas every reply here is WAV.
     */
    private static void text2audio(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!TOKENS.contains(query.getOrDefault("tok", ""))) {
            reply(exchange, 200, "application/json",
                    "{\"err_no\":502,\"err_msg\":\"access token invalid or no longer valid\"}");
            return;
        }
        String text = URLDecoder.decode(query.getOrDefault("tex", ""), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            reply(exchange, 200, "application/json", "{\"err_no\":501,\"err_msg\":\"tex is empty\"}");
            return;
        }
        int spd = 5;
        try {
            spd = Math.max(0, Math.min(15, Integer.parseInt(query.getOrDefault("spd", "5"))));
        } catch (NumberFormatException ignored) {
        }
        String language = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)
                ? "cmn" : "en";
        String voice = language + "+" + VOICES.getOrDefault(query.getOrDefault("per", "0"), "f3");
        File textFile = File.createTempFile("speech", ".txt");
        File wavFile = File.createTempFile("speech", ".wav");
        try {
            Files.write(textFile.toPath(), text.getBytes(StandardCharsets.UTF_8));
            int exit = run(List.of("espeak-ng", "-v", voice, "-s", String.valueOf(100 + spd * 15), "-b", "1",
                    "-f", textFile.getPath(), "-w", wavFile.getPath()), new ByteArrayOutputStream());
            if (exit != 0 || wavFile.length() == 0) {
                reply(exchange, 200, "application/json", "{\"err_no\":503,\"err_msg\":\"synthesis failed\"}");
                return;
            }
            reply(exchange, 200, "audio/wav", Files.readAllBytes(wavFile.toPath()));
        } finally {
            textFile.delete();
            wavFile.delete();
        }
    }

    /**
     * Only token, speech, rate and channel are read: speech is always taken as raw 16-bit PCM
     * whatever format says, and dev_pid is ignored, so recognition stays English, where the real
     * service accepts pcm, wav, amr and m4a and defaults to Mandarin.
     */
    private static void recognise(HttpExchange exchange) throws IOException {
        Object parsed = new Json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
        Map<?, ?> body = parsed instanceof Map ? (Map<?, ?>) parsed : new HashMap<>();
        if (!(body.get("token") instanceof String) || !TOKENS.contains(body.get("token"))) {
            reply(exchange, 200, "application/json", "{\"err_no\":3302,\"err_msg\":\"authentication failed.\"}");
            return;
        }
        byte[] pcm = body.get("speech") instanceof String
                ? Base64.getMimeDecoder().decode((String) body.get("speech")) : new byte[0];
        int rate = body.get("rate") instanceof Number ? ((Number) body.get("rate")).intValue() : 16000;
        int channels = body.get("channel") instanceof Number ? ((Number) body.get("channel")).intValue() : 1;
        File wavFile = File.createTempFile("speech", ".wav");
        String text;
        try {
            Files.write(wavFile.toPath(), wav(pcm, rate, channels));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int exit;
            if (new File("/usr/bin/pocketsphinx_continuous").exists()) {
                exit = run(List.of("pocketsphinx_continuous", "-infile", wavFile.getPath(), "-logfn", "/dev/null"), out);
                text = String.join(" ", out.toString(StandardCharsets.UTF_8).trim().split("\\s+")).trim();
            } else {
                exit = run(List.of("pocketsphinx", "-loglevel", "FATAL", "single", wavFile.getPath()), out);
                StringBuilder words = new StringBuilder();
                for (String line : out.toString(StandardCharsets.UTF_8).split("\n")) {
                    Object result = new Json(line).value();
                    if (result instanceof Map && ((Map<?, ?>) result).get("t") instanceof String) {
                        words.append(' ').append(((Map<?, ?>) result).get("t"));
                    }
                }
                text = words.toString().trim();
            }
            if (exit != 0) {
                text = "";
            }
        } finally {
            wavFile.delete();
        }
        if (pcm.length == 0 || text.isEmpty()) {
            reply(exchange, 200, "application/json", "{\"err_no\":3301,\"err_msg\":\"speech quality error.\"}");
            return;
        }
        reply(exchange, 200, "application/json",
                "{\"err_no\":0,\"err_msg\":\"success.\",\"result\":[\"" + escape(text) + "\"]}");
    }

    private static byte[] wav(byte[] pcm, int rate, int channels) {
        ByteBuffer header = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return header.array();
    }

    private static int run(List<String> command, ByteArrayOutputStream out) throws IOException {
        Process process = new ProcessBuilder(command)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        process.getInputStream().transferTo(out);
        try {
            return process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            return -1;
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        reply(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // A small JSON reader: objects become maps, arrays lists, numbers doubles; null on malformed input.
    private static class Json {
        private final String s;
        private int i = 0;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            try {
                return read();
            } catch (RuntimeException e) {
                return null;
            }
        }

        private Object read() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                while (true) {
                    skip();
                    String key = (String) read();
                    skip();
                    i++;
                    map.put(key, read());
                    skip();
                    if (s.charAt(i++) == '}') {
                        return map;
                    }
                }
            } else if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(read());
                    skip();
                    if (s.charAt(i++) == ']') {
                        return list;
                    }
                }
            } else if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while ((c = s.charAt(i++)) != '"') {
                    if (c == '\\') {
                        c = s.charAt(i++);
                        switch (c) {
                            case 'n': sb.append('\n'); break;
                            case 't': sb.append('\t'); break;
                            case 'r': sb.append('\r'); break;
                            case 'b': sb.append('\b'); break;
                            case 'f': sb.append('\f'); break;
                            case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                            default: sb.append(c);
                        }
                    } else {
                        sb.append(c);
                    }
                }
                return sb.toString();
            } else if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            } else if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            } else if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            return Double.parseDouble(s.substring(start, i));
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}

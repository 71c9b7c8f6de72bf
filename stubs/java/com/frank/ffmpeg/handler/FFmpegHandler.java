package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stand-in for the ffmpeg Android wrapper's handler (com.frank.ffmpeg): runs Debian's /usr/bin/ffmpeg.
public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public FFmpegHandler(Handler handler) {
    }

    /**
     * commandLine: "ffmpeg" and its arguments, separated by spaces; a word in double quotes may hold
     * spaces (VTBStringUtils.getFFmpegCmd quotes the paths).
     */
    public void executeSync(String commandLine, OnHandleListener listener) {
        List<String> words = split(commandLine);
        List<String> command = new ArrayList<>();
        command.add("/usr/bin/ffmpeg");
        command.add("-y");
        command.add("-nostdin");
        command.addAll(words.subList(1, words.size()));
        StringBuilder output = new StringBuilder();
        int exitCode;
        if (listener != null) {
            listener.onBegin();
        }
        try {
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.redirectErrorStream(true);
            builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
            Process process = builder.start();
            int duration = 0;
            Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\n' && c != '\r') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                String text = line.toString();
                line.setLength(0);
                output.append(text).append('\n');
                Matcher d = DURATION.matcher(text);
                if (d.find()) {
                    duration = toMillis(d);
                }
                Matcher t = TIME.matcher(text);
                if (listener != null) {
                    listener.onMsg(text);
                    if (t.find()) {
                        listener.onProgress(toMillis(t), duration);
                    }
                }
            }
            if (line.length() > 0) {
                output.append(line).append('\n');
                if (listener != null) {
                    listener.onMsg(line.toString());
                }
            }
            exitCode = process.waitFor();
        } catch (IOException | InterruptedException e) {
            if (listener != null) {
                listener.onEnd(-1, e.toString());
            }
            throw new RuntimeException("ffmpeg could not run", e);
        }
        if (listener != null) {
            listener.onEnd(exitCode, output.toString());
        }
        if (exitCode != 0) {
            throw new RuntimeException("ffmpeg exited with " + exitCode + ": " + output);
        }
        File outFile = new File(words.get(words.size() - 1));
        if (!outFile.isFile() || outFile.length() == 0) {
            throw new RuntimeException("ffmpeg wrote no output file: " + outFile);
        }
    }

    private static List<String> split(String commandLine) {
        List<String> words = new ArrayList<>();
        Matcher m = WORD.matcher(commandLine);
        while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return words;
    }

    private static int toMillis(Matcher m) {
        String fraction = (m.group(4) + "00").substring(0, 3);
        return ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(fraction);
    }
}

package com.fenletia.five;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.entitys.RecordEntity;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Audio files made with ffmpeg, read back with ffprobe, and a wait for io-thread work. */
public final class TestAudio {

    private TestAudio() {
    }

    /** A 440 Hz tone of the given length and channel count, in a new temp file with that extension. */
    public static String tone(double seconds, int channels, String ext) {
        return make("sine=frequency=440:sample_rate=44100:duration=" + seconds, channels, ext);
    }

    public static String noise(double seconds, int channels, String ext) {
        return make("anoisesrc=sample_rate=44100:amplitude=0.3:duration=" + seconds, channels, ext);
    }

    /** A 440 Hz tone (amplitude 0.5) with white noise (amplitude 0.05) over it, mono. */
    public static String noisyTone(double seconds, String ext) {
        return make("aevalsrc=0.5*sin(2*PI*440*t)+0.05*(2*random(0)-1):s=44100:d=" + seconds, 1, ext);
    }

    private static String make(String source, int channels, String ext) {
        try {
            File file = File.createTempFile("test", "." + ext);
            run("ffmpeg", "-v", "error", "-y", "-nostdin", "-f", "lavfi", "-i", source,
                    "-ac", String.valueOf(channels), file.getPath());
            return file.getPath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static long durationMs(String path) {
        String s = run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", path);
        return Math.round(Double.parseDouble(s.trim()) * 1000);
    }

    public static int channels(String path) {
        return Integer.parseInt(stream(path, "channels"));
    }

    /** One entry of the first audio stream, e.g. "codec_name" or "sample_rate". */
    public static String stream(String path, String entry) {
        return run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=" + entry, "-of", "default=nw=1:nk=1", path).trim();
    }

    /** The container ffprobe finds, e.g. "wav", "flac", "mp3", "mov,mp4,m4a,3gp,3g2,mj2". */
    public static String formatName(String path) {
        return run("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                "-of", "default=nw=1:nk=1", path).trim();
    }

    /** Mean volume in dB (ffmpeg volumedetect), after the given filter ("" for none, else ending in ","). */
    public static double meanVolumeDb(String path, String filter) {
        String out = run("ffmpeg", "-hide_banner", "-nostdin", "-i", path, "-af", filter + "volumedetect",
                "-f", "null", "-");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(out);
        if (!m.find()) {
            throw new RuntimeException("no mean_volume: " + out);
        }
        return Double.parseDouble(m.group(1));
    }

    /** The main frequency in Hz, from the zero crossings of the file decoded to mono 8000 Hz. */
    public static double frequencyHz(String path) {
        try {
            File raw = File.createTempFile("test", ".raw");
            run("ffmpeg", "-v", "error", "-y", "-nostdin", "-i", path, "-ac", "1", "-ar", "8000",
                    "-f", "s16le", raw.getPath());
            byte[] b = java.nio.file.Files.readAllBytes(raw.toPath());
            int n = b.length / 2;
            int crossings = 0;
            boolean last = false;
            for (int i = 0; i < n; i++) {
                boolean negative = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8)) < 0;
                if (i > 0 && negative != last) {
                    crossings++;
                }
                last = negative;
            }
            return crossings / 2.0 / (n / 8000.0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The microphone of Robolectric's AudioRecord: a 440 Hz tone (amplitude 0.5) for as long as
     * was fed, 16-bit samples interleaved for the given channels; when all is taken, reads wait 5 ms
     * and give nothing.
     */
    public static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        private final int rate;
        private final int channels;
        private long left;
        private long sample;

        public Microphone(int rate, int channels) {
            this.rate = rate;
            this.channels = channels;
            ShadowAudioRecord.setSource(this);
        }

        public synchronized void feed(double seconds) {
            left += Math.round(seconds * rate) * channels;
        }

        public synchronized boolean empty() {
            return left == 0;
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            synchronized (this) {
                int n = (int) Math.min(size, left);
                for (int i = 0; i < n; i++, sample++) {
                    data[offset + i] = (short) (16384 * Math.sin(2 * Math.PI * 440 * (sample / channels) / rate));
                }
                left -= n;
                if (n > 0) {
                    return n;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return 0;
        }
    }

    /** Idles the main looper until the condition holds; fails after timeoutMs. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the file at path is the first row of the works tab and of the picker's 我的作品 page. */
    public static void assertListed(String path) {
        String name = new File(path).getName();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) main.findViewById(R.id.main_page)).setCurrentItem(2, false);
        waitFor(() -> firstRow(main, "f2", R.id.rv_three_record_show, R.id.tv_item_title_name).equals(name), 10000);
        AudioListActivity picker = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        ((ViewPager2) picker.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor(() -> firstRow(picker, "f1", R.id.recycler, R.id.ad_name).equals(name), 10000);
    }

    private static String firstRow(FragmentActivity activity, String tag, int list, int title) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView rv = f == null || f.getView() == null ? null : f.getView().findViewById(list);
        return rv == null || rv.getChildCount() == 0 ? ""
                : ((TextView) rv.getChildAt(0).findViewById(title)).getText().toString();
    }

    /** The "type_establish" record of the file at path, or null. */
    public static RecordEntity record(String path) {
        for (RecordEntity r : DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()
                .queryType("type_establish")) {
            if (path.equals(r.getPath())) {
                return r;
            }
        }
        return null;
    }

    private static String run(String... command) {
        try {
            Process p = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new RuntimeException(String.join(" ", command) + " failed: " + out);
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}

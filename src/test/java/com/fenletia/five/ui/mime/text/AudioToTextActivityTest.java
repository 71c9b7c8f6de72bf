/*
 * Exercises the audio-to-text screen against a local speech server that SpeechServerProcess
 * starts, using a known spoken recording converted to m4a with ffmpeg. Each test opens the screen
 * with a path and a duration measured from the file, waits for the screen to hold a server token
 * where one is needed, then presses start and checks either the recognised row or the failure
 * toast. The server and the SpeechServerProcess.BASE system property are cleared after every test,
 * since a JVM-wide property would otherwise carry over into the next one.
 */
package com.fenletia.five.ui.mime.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.five.R;
import com.fenletia.five.SpeechServerProcess;
import com.fenletia.five.TestAudio;
import com.fenletia.five.utils.VTBStringUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioToTextActivityTest {
    /**
     * Raw headerless audio, so its sample format, rate and channel count have to be given to
     * ffmpeg as input options below.
     */
    private static final String GO_FORWARD = "/usr/share/pocketsphinx/test/data/goforward.raw";

    private SpeechServerProcess server;

    @After
    public void tearDown() throws Exception {
        // server stays null in serviceDownSaysRecognitionFailed, which only points the app at a
        // port.
        if (server != null) {
            server.stop();
        }
        System.clearProperty(SpeechServerProcess.BASE);
    }

    /** Debian's test recording (16 kHz mono s16le) made into an m4a file. */
    private static String goForwardM4a() throws Exception {
        File out = File.createTempFile("goforward", ".m4a");
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-nostdin", "-f", "s16le", "-ar", "16000",
                "-ac", "1", "-i", GO_FORWARD, out.getPath()).redirectErrorStream(true).start();
        // ffmpeg's stderr is merged into stdout and read fully before waitFor, so the process
        // cannot block on a full pipe, and its output becomes the failure message if the exit code
        // is not 0.
        String log = new String(p.getInputStream().readAllBytes());
        assertEquals(log, 0, p.waitFor());
        return out.getPath();
    }

    private AudioToTextActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioToTextActivity.class);
        intent.putExtra("path", path);
        // Measured from the file rather than fixed, so the extra matches whatever ffmpeg produced.
        intent.putExtra("duration", String.valueOf(TestAudio.durationMs(path)));
        AudioToTextActivity activity = Robolectric.buildActivity(AudioToTextActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(RecyclerView rv, int index) {
        // Rows exist as children only after a measure and layout pass; forcing one at an exact
        // 1080 by 1920 lets getChildAt return the row at the given index.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(index);
    }

    private static void waitForFailureToast() {
        // Polls for up to 30000 ms until the latest toast is the recognition-failed message that
        // both failure tests expect.
        TestAudio.waitFor(() -> "语音识别失败".equals(ShadowToast.getTextOfLatestToast()), 30000);
    }

    @Test
    public void recognisesTheRecordingAndDeletesTheRow() throws Exception {
        server = SpeechServerProcess.start(SpeechServerProcess.freePort());
        String m4a = goForwardM4a();
        AudioToTextActivity activity = open(m4a);
        // field reads the activity's token member; start is pressed only once the screen has
        // obtained one from the server.
        TestAudio.waitFor(() -> SpeechServerProcess.field(activity, "token") != null, 20000);
        assertEquals(new File(m4a).getName(), ((TextView) activity.findViewById(R.id.tv_name_02)).getText().toString());

        activity.findViewById(R.id.tv_start).performClick();
        RecyclerView rv = activity.findViewById(R.id.recycler);
        // The test waits up to 60000 ms for the single row it expects.
        TestAudio.waitFor(() -> rv.getAdapter().getItemCount() == 1, 60000);

        View row = row(rv, 0);
        assertEquals("go forward ten meters", ((TextView) row.findViewById(R.id.tv_str)).getText().toString());
        // The time column must show the file's measured duration formatted by the app's own
        // helper.
        assertEquals(VTBStringUtils.millisecondsConvertToHMS((int) TestAudio.durationMs(m4a)),
                ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        row.findViewById(R.id.iv_delete).performClick();
        // Checked without waiting, so removing a row takes effect within the click.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void serviceDownSaysRecognitionFailed() throws Exception {
        // pointAt aims the app at a port found free, where no server is started, so the request
        // has nothing to connect to.
        SpeechServerProcess.pointAt(SpeechServerProcess.freePort());
        AudioToTextActivity activity = open(goForwardM4a());

        activity.findViewById(R.id.tv_start).performClick();
        waitForFailureToast();
        // A failed recognition adds no row.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void refusedTokenSaysRecognitionFailed() throws Exception {
        // The port is kept so the replacement server below listens at the address the screen
        // already uses.
        int port = SpeechServerProcess.freePort();
        server = SpeechServerProcess.start(port);
        AudioToTextActivity activity = open(goForwardM4a());
        TestAudio.waitFor(() -> SpeechServerProcess.field(activity, "token") != null, 20000);
        // A new server knows none of the old server's tokens.
        server.stop();
        server = SpeechServerProcess.start(port);

        activity.findViewById(R.id.tv_start).performClick();
        waitForFailureToast();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}

/*
 * Drives the recording page, fragment "f0", end to end. It covers choosing presets, refusing and
 * then granting permission, starting, pausing and resuming, and the preset lock while recording.
 * It also covers saving with an empty name, a new name and a repeated name, discarding an unsaved
 * session, and leaving the activity mid-recording. TestAudio.Microphone supplies the input, and
 * the saved file is probed for codec, rate, channels, length and pitch. The field v holds the
 * fragment view that tap, text and save all read, so it must be set before any of them run.
 */
package com.fenletia.five.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenletia.five.R;
import com.fenletia.five.utils.AudioRecorder;
import com.fenletia.five.TestAudio;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.fenletia.five.widget.view.WaveFormView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    private View v;

    @Test
    public void presetsStartPauseResumeSaveCancelAndLeave() throws InterruptedException {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        v = a.getSupportFragmentManager().findFragmentByTag("f0").getView();
        File dir = new File(a.getExternalFilesDir(null), "record");
        String[] presets = {"采证", "会议", "音乐"};
        int[] menus = {R.id.iv_menu2, R.id.iv_menu3, R.id.iv_menu4};
        // Each menu tap shows its preset in tv_set_show. The loop ends on "音乐", which the
        // locked-preset check below expects to remain.
        for (int i = 0; i < 3; i++) {
            tap(menus[i]);
            assertEquals(presets[i], text(R.id.tv_set_show));
        }

        // The microphone is set to 48000 and 1 channel, which matches the sample rate and channel
        // count asserted on the saved file.
        TestAudio.Microphone mic = new TestAudio.Microphone(48000, 1);
        // One unit of audio is queued before recording starts; with the 0.5 fed later, the saved
        // file should last 1500 ms.
        mic.feed(1);
        tap(R.id.iv_start_record);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // Both requested permissions are answered with -1, PackageManager.PERMISSION_DENIED, so
        // recording must not start.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AudioRecorder.getInstance().isRecording());
        // Once the permissions are granted, the next record tap starts recording without another
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        tap(R.id.iv_start_record);
        assertEquals("正在录音", text(R.id.tv_start_record));
        List<Integer> wave = ((WaveFormView) v.findViewById(R.id.wfv_show)).getSoundWave();
        // Recording must drain the queued input and put at least one loud sample into the
        // waveform's list, within 5000 ms.
        TestAudio.waitFor(() -> mic.empty() && wave.stream().anyMatch(amp -> amp > 16000), 5000);
        // Changing the preset while recording is refused with a toast, and the shown preset stays
        // unchanged.
        tap(R.id.iv_menu1);
        assertEquals("录音中,请结束录音后调整", ShadowToast.getTextOfLatestToast());
        assertEquals("音乐", text(R.id.tv_set_show));
        // A tap while recording pauses it, and pausing reveals the save and delete buttons.
        tap(R.id.iv_start_record);
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_record_save).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_record_deleter).getVisibility());
        // Input fed while paused must still be queued 300 ms later, which proves the microphone is
        // not read during a pause.
        mic.feed(0.5);
        Thread.sleep(300);
        assertFalse(mic.empty());
        // Resuming reads the queued half unit, and the test waits for the input to empty before
        // pausing again to save.
        tap(R.id.iv_start_record);
        assertEquals("正在录音", text(R.id.tv_start_record));
        TestAudio.waitFor(mic::empty, 5000);
        tap(R.id.iv_start_record);
        // An empty name is refused with a toast, and no file is written.
        save("");
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        save("备忘");
        // A save lands in the "record" folder under the app's external files directory, as the
        // typed name plus ".m4a".
        String first = new File(dir, "备忘.m4a").getPath();
        assertNotNull(TestAudio.record(first));
        assertEquals("aac", TestAudio.stream(first, "codec_name"));
        assertEquals("48000", TestAudio.stream(first, "sample_rate"));
        assertEquals(1, TestAudio.channels(first));
        // One unit fed before start plus 0.5 read after resume gives 1000 + 500 = 1500 ms, allowed
        // to be off by 100.
        assertEquals(1500, TestAudio.durationMs(first), 100);
        assertEquals(440, TestAudio.frequencyHz(first), 5);

        // A second session is started and paused with no input, then saved under the name already
        // taken.
        tap(R.id.iv_start_record);
        tap(R.id.iv_start_record);
        save("备忘");
        // The repeated name must not overwrite the first file. Exactly one file whose name starts
        // with "备忘2" must appear, and the first file is checked again at the end.
        String[] again = dir.list((d, n) -> n.startsWith("备忘2"));
        assertEquals(1, again.length);
        assertNotNull(TestAudio.record(new File(dir, again[0]).getPath()));

        tap(R.id.iv_start_record);
        // A running session keeps one "Record-" file in the folder, and deleting it through the
        // confirm dialog removes that file.
        assertEquals(1, sessions(dir));
        tap(R.id.iv_start_record);
        tap(R.id.iv_record_deleter);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(0, sessions(dir));

        tap(R.id.iv_start_record);
        assertEquals(1, sessions(dir));
        // Stopping the activity mid-recording must discard the session file and stop the recorder,
        // while keeping the earlier saved file.
        c.pause().stop();
        assertEquals(0, sessions(dir));
        assertFalse(AudioRecorder.getInstance().isRecording());
        assertTrue(new File(first).exists());
        c.destroy();
    }

    private void tap(int id) {
        v.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void save(String name) {
        tap(R.id.iv_record_save);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_filename)).setText(name);
        d.findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int sessions(File dir) {
        // File.list returns null when the folder is missing, so this count assumes the recording
        // code has already created "record".
        return dir.list((d, n) -> n.startsWith("Record-")).length;
    }
}

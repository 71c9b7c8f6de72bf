/*
 * Drives the splicing screen under Robolectric: it opens the screen on a first clip from
 * TestAudio.tone with a duration extra of 2000, and checks that saving is refused while no second
 * clip is picked. It then answers the audio-list picker with a wav clip of 3000 ms and saves. The
 * output is found through AudioToolSaver.outputPath, from the name the screen shows, and the test
 * polls until TestAudio.record can read it.
 */
package com.fenletia.five.ui.mime.splicing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.utils.AudioToolSaver;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplicingActivityTest {

    @Test
    public void joinsThePickedFileAfterTheFirst() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        String first = TestAudio.tone(2, 1, "mp3");
        String second = TestAudio.noise(3, 2, "wav");
        Intent intent = new Intent(app, SplicingActivity.class).putExtra("path", first).putExtra("duration", "2000");
        SplicingActivity activity = Robolectric.buildActivity(SplicingActivity.class, intent).setup().get();
        // Runs what setup queued on the main looper, so the clicks below meet a fully started
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        // With only the first clip present, save must stop at the pick-audio-first toast instead
        // of writing a file.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请先选择音频", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_add).performClick();
        // The recorded launch is reused below to deliver the picker's answer.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AudioListActivity.class.getName(), picker.intent.getComponent().getClassName());
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(second);
        audio.setTitle(new File(second).getName());
        audio.setDuration("3000");
        audio.setType("wav");
        // receiveResult finds the request code of the picker launch from that same intent, so the
        // screen gets the entity in its "audio" extra as a normal result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new File(second).getName(), ((TextView) activity.findViewById(R.id.tv_name_03)).getText().toString());

        String name = ((TextView) activity.findViewById(R.id.tv_save_name)).getText().toString();
        // Worked out before the click, from the shown name and the mp3 extension, so the test
        // knows which file the save must produce.
        String out = AudioToolSaver.outputPath(app, name, "mp3");
        activity.findViewById(R.id.tv_save).performClick();
        TestAudio.waitFor(() -> TestAudio.record(out) != null, 60000);

        assertEquals(app.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        // 2000 ms of first clip plus 3000 ms of picked clip, with 150 ms allowed either way.
        assertEquals(5000, TestAudio.durationMs(out), 150);
    }
}

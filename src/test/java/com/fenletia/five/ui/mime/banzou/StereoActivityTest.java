/*
 * Builds a stereo file from two sources: the file passed in, on the left, and a record picked in
 * the real AudioListActivity, on the right. The picker is built from the intent the stereo screen
 * started for a result. A row is clicked on its records page, and the picker's result code and
 * intent are fed back with receiveResult. After save the test polls for the output's record and
 * measures the file per channel, so a swapped or merged channel fails.
 */
package com.fenletia.five.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.utils.AudioToolSaver;
import com.fenletia.five.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StereoActivityTest {

    @Test
    public void firstFileIsLeftAndTheRecordPickedInThePickerIsRight() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        String left = TestAudio.tone(10, 1, "wav");
        String right = TestAudio.noise(6, 1, "wav");
        // Stores the right-hand file as a "type_establish" record so that it can be picked on the
        // picker's records page.
        VTBStringUtils.insert(app, right, "type_establish");
        // "duration" is 10000, matching the 10 s left tone.
        Intent intent = new Intent(app, StereoActivity.class).putExtra("path", left).putExtra("duration", "10000");
        StereoActivity activity = Robolectric.buildActivity(StereoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // pick the second file in the real picker, on its records page
        activity.findViewById(R.id.tv_add).performClick();
        // The picker is built from the same intent the stereo screen sent, so any extras that
        // screen set take effect.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        AudioListActivity picker = Robolectric.buildActivity(AudioListActivity.class, request.intent).setup().visible().get();
        ((ViewPager2) picker.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        String rightName = new File(right).getName();
        View[] row = new View[1];
        // The lookup returns null until page "f1" exists and shows the row, so the wait keeps
        // polling. The one-slot array carries the found row out of the lambda.
        TestAudio.waitFor(() -> (row[0] = row(picker, rightName)) != null, 10000);
        row[0].performClick();
        picker.findViewById(R.id.tv_save).performClick();
        // Delivers the picker's result as the system would. It must be given the request's own
        // intent so that it matches the pending request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rightName, ((TextView) activity.findViewById(R.id.tv_name_03)).getText().toString());

        String name = ((TextView) activity.findViewById(R.id.tv_save_name)).getText().toString();
        // The output path is worked out from the name shown before saving, so the test knows which
        // record to wait for.
        String out = AudioToolSaver.outputPath(app, name, "mp3");
        activity.findViewById(R.id.tv_save).performClick();
        // TestAudio.record(out) turns non-null once a record for that path exists.
        TestAudio.waitFor(() -> TestAudio.record(out) != null, 60000);

        assertEquals(app.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        assertEquals(2, TestAudio.channels(out));
        // The output lasts 10 s like the left file, not 6 s like the right one.
        assertEquals(10000, TestAudio.durationMs(out), 150);
        // the tone is left, the noise (louder in the high band) right
        double leftHiss = TestAudio.meanVolumeDb(out, "pan=mono|c0=c0,highpass=f=3000,");
        double rightHiss = TestAudio.meanVolumeDb(out, "pan=mono|c0=c1,highpass=f=3000,");
        // A tone has little energy above 3 kHz and noise has much. Channel 1 (right) must be over
        // 20 dB louder there than channel 0 (left).
        assertTrue(rightHiss - leftHiss > 20);
    }

    /**
     * Looks on the records page "f1" for a laid-out row showing the name. It returns null rather
     * than throwing so it can be polled.
     */
    private static View row(AudioListActivity picker, String name) {
        Fragment page = picker.getSupportFragmentManager().findFragmentByTag("f1");
        if (page == null || page.getView() == null) {
            return null;
        }
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.ad_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}

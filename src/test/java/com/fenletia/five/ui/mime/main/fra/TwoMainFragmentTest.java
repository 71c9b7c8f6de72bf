/*
 * Checks that each of seven buttons on the tools page, fragment "f1", reaches its screen. The
 * first three start their screen directly. The other four first open AudioListActivity with a
 * 60000 "maxtime", and once that returns a picked audio they start the tool with its "path" and
 * "duration". Clicks are sent as real touch events on the decor view, so each button has to be
 * laid out and actually reachable on screen.
 */
package com.fenletia.five.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.ui.mime.audioList.AudioListActivity;
import com.fenletia.five.ui.mime.banzou.VariableSpeedActivity;
import com.fenletia.five.ui.mime.cropping.CroppingActivity;
import com.fenletia.five.ui.mime.functions.MoreDefActivity;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.fenletia.five.ui.mime.recorder.RecorderActivity;
import com.fenletia.five.ui.mime.splicing.SplicingActivity;
import com.fenletia.five.ui.mime.text.AudioToTextActivity;
import com.fenletia.five.ui.mime.text.TextToAudioActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fixed screen size gives the views a real layout, which tap needs in order to find each
 * button's on-screen position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TwoMainFragmentTest {

    @Test
    public void eachToolReachesItsScreen() {
        // Storage permissions are granted first, so tools that read audio files do not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.getSupportFragmentManager().findFragmentByTag("f1").getView();
        // This entity stands in for the item the picker returns, carrying a generated file and a
        // duration of "1000".
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(TestAudio.tone(1, 1, "m4a"));
        audio.setDuration("1000");
        // ids and to are paired by index, and the order differs from the numbers in the ids.
        int[] ids = {R.id.iv_record_too2, R.id.iv_record_too6, R.id.iv_record_too7, R.id.iv_record_too1,
                R.id.iv_record_too3, R.id.iv_record_too4, R.id.iv_record_too5};
        Class<?>[] to = {TextToAudioActivity.class, RecorderActivity.class, MoreDefActivity.class, CroppingActivity.class,
                SplicingActivity.class, AudioToTextActivity.class, VariableSpeedActivity.class};
        for (int n = 0; n < ids.length; n++) {
            tap(a, v.findViewById(ids[n]));
            Intent i = shadowOf(a).getNextStartedActivity();
            // Indexes 3 to 6 are the tools that need an audio file picked first.
            if (n > 2) {
                assertEquals(AudioListActivity.class.getName(), i.getComponent().getClassName());
                assertEquals(60000, i.getIntExtra("maxtime", 0));
                // Delivering RESULT_OK with the audio extra to the picker's intent makes the
                // fragment start the tool after the looper is drained.
                shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
                shadowOf(Looper.getMainLooper()).idle();
                i = shadowOf(a).getNextStartedActivity();
                assertEquals(audio.getUrl(), i.getStringExtra("path"));
                assertEquals("1000", i.getStringExtra("duration"));
            }
            assertEquals(to[n].getName(), i.getComponent().getClassName());
        }
    }

    /** A finger's tap at the middle of the view's place on the screen. */
    private static void tap(Activity a, View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // getLocationInWindow gives the top-left corner in window coordinates, the same space the
        // decor view's touch events use. A view at (20, 100) that is 80 by 40 is tapped at (60,
        // 120).
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, are handled as a click by the view
        // found under that point.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

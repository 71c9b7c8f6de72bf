/*
 * Mixes a picked second file over the first and saves the mix as wav. The picker is skipped: the
 * request that tv_add starts for a result is answered directly with a hand-built
 * AudioItemBaseEntity. The test previews the second file, sets the format to wav through the popup
 * found by its text, and saves. It then polls for the output's record and checks the toast, the
 * extension and the length.
 */
package com.fenletia.five.ui.mime.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.utils.AudioToolSaver;
import com.viterbi.common.entitys.AudioItemBaseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BlendActivityTest {

    @Test
    public void mixesThePickedFileOverTheFirstAsWav() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        String first = TestAudio.tone(2, 1, "m4a");
        String second = TestAudio.noise(4, 1, "mp3");
        // Only the second file's 4000 ms length is registered, since the preview below plays that
        // file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(4000, 0));
        Intent intent = new Intent(app, BlendActivity.class).putExtra("path", first).putExtra("duration", "2000");
        BlendActivity activity = Robolectric.buildActivity(BlendActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_add).performClick();
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setUrl(second);
        audio.setTitle("第二段");
        audio.setDuration("4000");
        audio.setType("mp3");
        // Answers with RESULT_OK and an "audio" extra, the same shape AudioListActivity returns.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        shadowOf(Looper.getMainLooper()).idle();

        // preview of the second file
        activity.findViewById(R.id.iv_play_02).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once playing, the button shows the platform pause drawable, found through the resource
        // id it was created from.
        assertEquals(android.R.drawable.ic_media_pause,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_play_02)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.con_se_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        // The popup rows are matched by shown text, so the click does not depend on an entry's
        // index.
        clickText(pop.getContentView(), "wav");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wav", ((TextView) activity.findViewById(R.id.tv_se_type)).getText().toString());

        String name = ((TextView) activity.findViewById(R.id.tv_save_name)).getText().toString();
        // The output path is worked out from the shown save name with the "wav" extension, for the
        // wait below.
        String out = AudioToolSaver.outputPath(app, name, "wav");
        activity.findViewById(R.id.tv_save).performClick();
        TestAudio.waitFor(() -> TestAudio.record(out) != null, 60000);

        assertEquals(app.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        assertTrue(out.endsWith(".wav"));
        // The mix runs 4000 ms, the length of the longer second input, not 2000 ms.
        assertEquals(4000, TestAudio.durationMs(out), 150);
    }

    /** Clicks the first view showing text that answers clicks, itself or a parent. */
    private static void clickText(View root, String text) {
        // Climbs from the matching view to the nearest one with a click listener. If no view shows
        // the text, view is null and the loop throws a NullPointerException.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Searches depth first, parent before children, and returns the first TextView whose text
     * equals the string. contentEquals compares the CharSequence, so styled text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

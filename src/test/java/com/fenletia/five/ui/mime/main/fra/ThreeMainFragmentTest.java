/*
 * Tests the recordings list page, fragment "f2". add makes a tone file in the save path and
 * registers it in the database, and each registered file appears as a row titled with its file
 * name. Searching by the IME search action or by the Enter key narrows the list. The row popup
 * opens tool screens with a "path" extra, and it also shares, renames, deletes, and converts to
 * mp3, which opens AudioShowActivity and lists the result. show builds the activity on its first
 * call and sets a, v and rv. row and menu read those fields, so show must run before either is
 * used.
 */
package com.fenletia.five.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.common.VtbConstants;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.dao.RecordDao;
import com.fenletia.five.ui.mime.banzou.AudioNoiseActivity;
import com.fenletia.five.ui.mime.banzou.AudioShowActivity;
import com.fenletia.five.ui.mime.blend.BlendActivity;
import com.fenletia.five.ui.mime.cropping.CroppingActivity;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.fenletia.five.ui.mime.text.AudioToTextActivity;
import com.fenletia.five.utils.FileUtils;
import com.fenletia.five.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These fields are null until show's first call. JUnit makes a new instance for each test, so
     * each test builds its own activity.
     */
    private MainActivity a;
    private View v;
    private RecyclerView rv;

    @Test
    public void listsSearchesDeletesAndTheEmptyListsAddLeadsToTabOne() {
        // the JVM's tests share the db: clear it, as on a first start
        RecordDao dao = DatabaseManager.getInstance(app).getRecordDao();
        // Every record of the listed types is removed, so rows left by other tests cannot keep the
        // empty-list view from appearing.
        dao.queryType(VtbConstants.RECORD_TYPES).forEach(dao::delete);
        // System.nanoTime makes each name unique, so files from different tests never collide.
        String one = add(), two = add();
        show(two);
        EditText et = v.findViewById(R.id.et_select);
        // the soft keyboard's search key passes no key event
        et.setText(new File(two).getName());
        // The search runs from the editor action alone and must narrow the list to just the second
        // file.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestAudio.waitFor(() -> rv.getChildCount() == 1 && row(two) != null, 10000);
        et.setText(new File(one).getName());
        // An Enter key-down must also run the search, this time narrowing the list to the first
        // file.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestAudio.waitFor(() -> rv.getChildCount() == 1 && row(one) != null, 10000);
        // Deleting while the list is filtered to that one file must leave no rows.
        menu(one, R.id.iv_media_it8);
        TestAudio.waitFor(() -> rv.getChildCount() == 0, 5000);
        // A delete removes both the file on disk and its database record.
        assertFalse(new File(one).exists() || TestAudio.record(one) != null);
        // After leaving page 2 and coming back, the remaining file shows again.
        show(two);
        menu(two, R.id.iv_media_it8);
        // With both files deleted, show waits for the cl_data_null empty view.
        show(null);
        // The empty view's add button must switch the pager to page 0.
        v.findViewById(R.id.iv_three_add).performClick();
        assertEquals(0, ((ViewPager2) a.findViewById(R.id.main_page)).getCurrentItem());
    }

    @Test
    public void menuOpensTheToolsRenamesAndShares() {
        String one = add();
        show(one);
        // Each menu item is paired by index with the screen it must start. Items 4, 6, 7 and 8 are
        // checked separately below.
        int[] it = {R.id.iv_media_it1, R.id.iv_media_it2, R.id.iv_media_it3, R.id.iv_media_it5};
        Class<?>[] to = {CroppingActivity.class, BlendActivity.class, AudioNoiseActivity.class, AudioToTextActivity.class};
        for (int n = 0; n < it.length; n++) {
            menu(one, it[n]);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(to[n].getName(), i.getComponent().getClassName());
            // Every tool receives the recording's absolute path as "path".
            assertEquals(one, i.getStringExtra("path"));
        }
        menu(one, R.id.iv_media_it7);
        // Sharing starts a chooser, and the real ACTION_SEND intent with its stream is the
        // chooser's EXTRA_INTENT.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // a name without an extension gets an empty label, its size and a working menu
        String bare = add("无后缀" + System.nanoTime());
        show(bare);
        assertEquals("", ((TextView) row(bare).findViewById(R.id.tv_item_class)).getText().toString());
        // The size label uses integer KB, so a 20000-byte file shows 20000 / 1024 = 19, giving
        // "大小:19 KB".
        assertEquals("大小:" + new File(bare).length() / 1024 + " KB",
                ((TextView) row(bare).findViewById(R.id.tv_item_data_time)).getText().toString());
        menu(bare, R.id.iv_media_it8);
        assertFalse(new File(bare).exists());

        // a name that another recording has is refused and leaves both files
        String other = add();
        show(other);
        long size = new File(other).length();
        // The file is renamed to the other recording's stem, which is its name without ".m4a".
        menu(one, R.id.iv_media_it6);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_filename)).setText(new File(other).getName().replace(".m4a", ""));
        d.findViewById(R.id.tv_yes).performClick();
        // After the refused rename, the original file is still there and still has its database
        // record, and the other file is unchanged in size.
        assertTrue(new File(one).exists() && TestAudio.record(one) != null);
        assertEquals(size, new File(other).length());

        menu(one, R.id.iv_media_it6);
        d = ShadowDialog.getLatestDialog();
        String name = "改名" + System.nanoTime();
        ((EditText) d.findViewById(R.id.et_filename)).setText(name);
        d.findViewById(R.id.tv_yes).performClick();
        // A rename keeps the file in its folder and appends ".m4a" to the typed name.
        String renamed = new File(new File(one).getParent(), name + ".m4a").getPath();
        assertTrue(new File(renamed).exists() && !new File(one).exists() && TestAudio.record(renamed) != null);
        TestAudio.waitFor(() -> row(renamed) != null, 5000);
        // The file behind the row is removed, so sharing must toast and start nothing.
        new File(renamed).delete();
        menu(renamed, R.id.iv_media_it7);
        assertEquals("分享文件不存在", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void convertsTheFormatShowsAndListsTheResultAndRenamesItAsMp3() {
        String one = add();
        show(one);
        // Converting goes through a confirm dialog and then a popup list. Its first entry is the
        // one the assertions below expect to produce mp3.
        menu(one, R.id.iv_media_it4);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_single_selected))
                .getChildAt(0).performClick();
        // Conversion is given up to 30000 ms. peek leaves the intent queued, so the next line can
        // take it.
        TestAudio.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 30000);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioShowActivity.class.getName(), i.getComponent().getClassName());
        String out = i.getStringExtra("path");
        assertTrue(out.endsWith(".mp3") && TestAudio.formatName(out).equals("mp3"));
        // The converted file must keep the source tone's 1000 ms length, allowed to be off by 100.
        assertEquals(1000, TestAudio.durationMs(out), 100);
        TestAudio.assertListed(out);

        show(out);
        menu(out, R.id.iv_media_it6);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.et_filename);
        String stem = new File(out).getName().replace(".mp3", "");
        // The rename dialog is prefilled with the stem, and the renamed file keeps ".mp3" rather
        // than taking ".m4a".
        assertEquals(stem, et.getText().toString());
        et.setText(stem + "乙");
        d.findViewById(R.id.tv_yes).performClick();
        assertTrue(new File(new File(out).getParent(), stem + "乙.mp3").exists());
    }

    private String add() {
        return add("录音" + System.nanoTime() + ".m4a");
    }

    private String add(String name) {
        File f = new File(FileUtils.getSavePath(app), name);
        // renameTo returns false when the move fails, so the assertion stops the test before a
        // missing file is registered.
        assertTrue(new File(TestAudio.tone(1, 1, "m4a")).renameTo(f));
        // Registering the path in the database under "type_establish" is what makes the list show
        // it.
        VTBStringUtils.insert(app, f.getPath(), "type_establish");
        return f.getPath();
    }

    private void show(String path) {
        if (a == null) {
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            v = a.getSupportFragmentManager().findFragmentByTag("f2").getView();
            rv = v.findViewById(R.id.rv_three_record_show);
        }
        ViewPager2 pager = a.findViewById(R.id.main_page);
        // Both page changes skip the smooth scroll. The round trip through page 0 is what the test
        // relies on to show rows added since the last visit.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(2, false);
        // A null path waits for the empty view; any other path waits until its row is attached.
        TestAudio.waitFor(() -> path == null ? v.findViewById(R.id.cl_data_null).getVisibility() == View.VISIBLE : row(path) != null, 10000);
    }

    private View row(String path) {
        // Only rows attached to the RecyclerView are searched, so a row scrolled out of view
        // counts as missing and returns null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (new File(path).getName().equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_item_title_name)).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private void menu(String path, int item) {
        // The row must be attached, otherwise row returns null and this click throws. The item is
        // then clicked in the most recently shown popup.
        row(path).findViewById(R.id.iv_item_open_all).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

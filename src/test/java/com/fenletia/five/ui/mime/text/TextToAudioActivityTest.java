/*
 * Tests the text-to-speech screen against a local speech server started fresh for each test, with
 * storage permissions granted. open builds the screen through an ActivityController kept in a
 * field, waits until the screen holds a server token and only then types the text. records reads
 * the saved rows of type "type_text_to_audio" from the app database, so each test compares counts
 * before and after. Preview is checked through ShadowMediaPlayer hooks, saving through the format
 * popup, the confirm dialog and the new row, and blank text through the refusal toasts.
 */
package com.fenletia.five.ui.mime.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenletia.five.R;
import com.fenletia.five.SpeechServerProcess;
import com.fenletia.five.TestAudio;
import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.entitys.RecordEntity;
import com.viterbi.common.widget.dialog.ConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextToAudioActivityTest {
    private SpeechServerProcess server;
    /**
     * Kept so playFetchesTheSpeechAndPlaysIt can later drive the screen through pause, stop and
     * destroy.
     */
    private ActivityController<TextToAudioActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = SpeechServerProcess.start(SpeechServerProcess.freePort());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The property is JVM-wide, so clearing it keeps a server address from reaching the next
        // test.
        System.clearProperty(SpeechServerProcess.BASE);
    }

    private TextToAudioActivity open(String text) {
        controller = Robolectric.buildActivity(TextToAudioActivity.class).setup();
        TextToAudioActivity activity = controller.get();
        // The text is set only after the token arrives, so no click runs before the screen can
        // talk to the server.
        TestAudio.waitFor(() -> SpeechServerProcess.field(activity, "token") != null, 20000);
        ((EditText) activity.findViewById(R.id.et_context)).setText(text);
        return activity;
    }

    private List<RecordEntity> records() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao()
                .queryType("type_text_to_audio");
    }

    @Test
    public void playFetchesTheSpeechAndPlaysIt() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the screen creates is collected in creation order, so the first and
        // second preview players can be inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Each data source gets a 2000 ms duration and no preparation delay, which lets the shadow
        // players prepare and reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        TextToAudioActivity activity = open("你好，欢迎使用保密录音机");
        int before = records().size();

        activity.findViewById(R.id.tv_play).performClick();
        // Polls up to 30000 ms for the first player to exist and be started, as the speech has to
        // be fetched first.
        TestAudio.waitFor(() -> !players.isEmpty()
                && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.STARTED, 30000);

        // playPath is the activity's member holding the fetched file; the player must have been
        // given that same path as a Uri.
        String path = (String) SpeechServerProcess.field(activity, "playPath");
        assertEquals(DataSource.toDataSource(activity, Uri.parse(path)), shadowOf(players.get(0)).getDataSource());
        assertEquals("wav", TestAudio.formatName(path));
        assertTrue(TestAudio.durationMs(path) > 1000);
        // A preview writes no record.
        assertEquals(before, records().size());

        // a second preview releases the first player, and leaving releases the last
        activity.findViewById(R.id.tv_play).performClick();
        // Asserted with no wait, so both happen within the second click itself.
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void saveWritesTheChosenFormatWithItsRecord() {
        TextToAudioActivity activity = open("今天天气很好，我们去公园散步吧");
        int before = records().size();

        // The format row opens a popup; its single-choice list is searched for the child labelled
        // flac, and that child is clicked.
        activity.findViewById(R.id.con_se_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = pop.getContentView().findViewById(R.id.ll_single_selected);
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("flac".equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
        assertEquals("flac", ((TextView) activity.findViewById(R.id.tv_se_type)).getText().toString());

        activity.findViewById(R.id.tv_save).performClick();
        // Idling the main looper lets the confirm dialog appear before ShadowDialog is asked for
        // the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // Polls up to 60000 ms for a new row, which marks the end of the save.
        TestAudio.waitFor(() -> records().size() > before, 60000);

        // The first row is taken as the one just saved; its name must equal the file name of its
        // path.
        RecordEntity record = records().get(0);
        assertTrue(record.getPath().endsWith(".flac"));
        assertEquals(new File(record.getPath()).getName(), record.getName());
        // Besides the extension, TestAudio.formatName must report flac for the written file
        // itself.
        assertEquals("flac", TestAudio.formatName(record.getPath()));
        assertTrue(TestAudio.durationMs(record.getPath()) > 1000);
        assertEquals(activity.getString(R.string.toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        TestAudio.assertListed(record.getPath());
    }

    @Test
    public void saveAsWavCopiesTheSpeech() {
        TextToAudioActivity activity = open("hello, this is a test of the recorder");
        int before = records().size();

        activity.findViewById(R.id.con_se_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = pop.getContentView().findViewById(R.id.ll_single_selected);
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("wav".equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }

        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TestAudio.waitFor(() -> records().size() > before, 60000);

        String path = records().get(0).getPath();
        // Same flow as the flac test with wav chosen; the file must come out as wav and over one
        // second long.
        assertTrue(path.endsWith(".wav"));
        assertEquals("wav", TestAudio.formatName(path));
        assertTrue(TestAudio.durationMs(path) > 1000);
    }

    @Test
    public void emptyTextIsRefused() {
        // Text of only spaces must count as empty for both buttons.
        TextToAudioActivity activity = open("   ");
        int before = records().size();

        activity.findViewById(R.id.tv_play).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion see a toast raised by save, not the one
        // left from play.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // getLatestDialog may be null here, and instanceof is false for null, so the check only
        // forbids a shown ConfirmDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // Blank text fetches no speech and writes no row.
        assertNull(SpeechServerProcess.field(activity, "playPath"));
        assertEquals(before, records().size());
    }
}

/*
 * Tests the launcher's first-start consent flow under Robolectric. The app's launch intent must
 * resolve to LauncherActivity, and the first start shows a PermissionsDialog. The dialog's two
 * links start UserPrivacyOrAgreementActivity with type "privacy" or "agreement", and agreeing
 * starts MainActivity and finishes the launcher. A second launch in the same test must then go
 * straight to MainActivity without showing another dialog. Declining finishes the launcher. The
 * helpers launch, consent and next hold the shared steps.
 */
package com.fenletia.five.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.fenletia.five.R;
import com.fenletia.five.TestAudio;
import com.fenletia.five.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void firstLaunchAsksWithLinksAndAgreeIsRemembered() {
        LauncherActivity a = launch();
        Dialog d = consent();
        d.findViewById(R.id.tv_privacy_link).performClick();
        assertEquals("privacy", next(a, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        d.findViewById(R.id.tv_agreement_link).performClick();
        assertEquals("agreement", next(a, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        d.findViewById(R.id.tv_agree).performClick();
        next(a, MainActivity.class);
        // Agreeing both starts MainActivity and finishes the launcher, so the user cannot come
        // back to it.
        assertTrue(a.isFinishing());

        LauncherActivity b = launch();
        // No dialog is touched here, so the launcher has to finish by itself; the wait fails the
        // test after 5000 ms.
        TestAudio.waitFor(b::isFinishing, 5000);
        next(b, MainActivity.class);
        // ShadowDialog keeps every dialog shown during the test, so a count of 1 means only the
        // first launch's consent dialog appeared.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void declineClosesTheApp() {
        LauncherActivity a = launch();
        consent().findViewById(R.id.tv_disagree).performClick();
        assertTrue(a.isFinishing());
    }

    private static LauncherActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checking the launch intent's component catches a manifest whose launcher entry points at
        // another activity.
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    private static Dialog consent() {
        // The dialog can appear after a delay, so this polls until the latest dialog is a
        // PermissionsDialog, allowing up to 5000 ms.
        TestAudio.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog, 5000);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent next(LauncherActivity a, Class<?> target) {
        // getNextStartedActivity removes the intent it returns, so successive calls check starts
        // in the order they happened. If nothing was started it returns null, and the getComponent
        // call then fails the test.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

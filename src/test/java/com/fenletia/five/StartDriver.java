/*
 * A Robolectric run that starts the app the way a launcher would and reports where it ends up. It
 * starts the speech server process, resolves the launcher activity from the package's
 * MAIN/LAUNCHER intent, sets it up, sleeps 2.5 s and idles the main looper, and clicks tv_agree on
 * the latest dialog if one is showing. It then follows each started activity in turn, prints the
 * last one's class name and every visible non-empty text in its window, and stops the server
 * whatever happened.
 */
package com.fenletia.five;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The start: runs the app in Robolectric, its host, as README's start command says (not part of the
 * test run). Starts LauncherActivity from the launcher intent with the speech replacement up, lets its
 * timer run, agrees to the consent dialog, lets the splash finish and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {

    @Test
    public void start() throws Exception {
        SpeechServerProcess speech = SpeechServerProcess.start(SpeechServerProcess.freePort());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0);
            // The first resolved activity is taken; if none matches, get(0) throws and the finally
            // block still stops the server.
            launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launch).setup().get();
            // The sleep gives work running off the main thread wall-clock time; the idle
            // afterwards runs what is then queued on the main looper.
            Thread.sleep(2500);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                consent.findViewById(R.id.tv_agree).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent next;
            // Each activity started by the current one is built and set up in turn, until the
            // newest one starts nothing further; only that last activity is printed.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        } finally {
            speech.stop();
        }
    }

    private static void print(View view) {
        // Hidden views are skipped with their whole subtrees; isShown also checks the view's
        // ancestors.
        if (!view.isShown()) {
            return;
        }
        // Texts print depth-first, a parent before its children, each on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

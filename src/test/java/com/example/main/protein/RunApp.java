/*
 * Resolves the launcher activity from the package manager and builds it through create, start,
 * resume and visible. It then walks the screen's view tree and prints one line for each visible
 * text or tappable view.
 */
package com.example.main.protein;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does (the manifest's MAIN/LAUNCHER activity) in Robolectric and
 * prints what its first screen shows: the visible texts and what can be tapped.
 * Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no MAIN/LAUNCHER activity, and the next line
        // then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work the screen posted to the main looper during setup, so views filled in later
        // are printed too.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), activity);
    }

    private static void print(View view, Activity activity) {
        // A hidden view returns before the recursion below, so its whole subtree is left out even
        // if its children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Only views that are both clickable and carry a click listener print as [tap]. Other
        // views print their text alone, and views with neither print nothing but are still walked.
        if (view.isClickable() && view.hasOnClickListeners()) {
            String id = view.getId() == View.NO_ID ? "" : activity.getResources().getResourceEntryName(view.getId());
            System.out.println("  [tap] " + view.getClass().getSimpleName() + " " + id
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        } else if (!text.isEmpty()) {
            System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }
}

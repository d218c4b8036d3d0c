/*
 * Checks the back-button prompt on a protein topic screen. The stage stored under key in MyPref
 * decides whether back shows a dialog, and the dialog's two buttons either record the stage under
 * key1 or move the stage on by one; both finish the screen. openTopicWithStage seeds the
 * preferences before each open.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.example.main.protein.Protein.Protein_Comman_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The exit / rate-app prompt that the topic screens share, on the protein topics. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    /**
     * Writes the stage under key and clears key1 with a synchronous commit, then builds topic 0,
     * so each open starts from known preferences.
     */
    private static Protein_Comman_Activity openTopicWithStage(int stage) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
        prefs.edit().putInt("key", stage).putInt("key1", 0).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Protein_Comman_Activity.class).putExtra("key", 0);
        return Robolectric.buildActivity(Protein_Comman_Activity.class, intent).setup().get();
    }

    @Test
    public void rateRunsTheInAppReviewAndLaterDefersThePrompt() {
        Protein_Comman_Activity topic = openTopicWithStage(3);
        topic.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After the posted work runs, this button has closed the dialog, stored stage 3 under key1
        // and finished the screen.
        dialog.findViewById(2131296838).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, topic.getSharedPreferences("MyPref", 0).getInt("key1", 0));
        assertTrue(topic.isFinishing());

        topic = openTopicWithStage(3);
        topic.onBackPressed();
        // The other button moves the stored stage from 3 to 4 and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(2131296850).performClick();
        assertEquals(4, topic.getSharedPreferences("MyPref", 0).getInt("key", 0));
        assertTrue(topic.isFinishing());
    }

    @Test
    public void beforeThePromptStageBackTriesTheInterstitialAndLeaves() {
        Protein_Comman_Activity topic = openTopicWithStage(1);
        // Startup work is run first and the latest dialog noted, so the check after back shows
        // whether back added one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        topic.onBackPressed();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(topic.isFinishing());
    }
}

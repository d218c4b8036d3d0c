/*
 * Opens the older category hub under Robolectric and clicks eight of its views in turn. For each
 * one it checks that the expected activity is started and that this activity can itself be built
 * and set up from the captured intent. The main looper is drained after each click and each
 * launch, so posted work finishes before the next step.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.main.protein.BodyByildingDiet.BestTimeForWorkout;
import com.example.main.protein.FlatTummy.All_tummy_fat;
import com.example.main.protein.FlatTummy.Healthy_Food1;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OlderHubTest {

    /** The older hub, "home" of many content screens, opens and its rows open what they name. */
    @Test
    public void opensAndItsRowsOpenTheirScreens() {
        AllCategories hub = Robolectric.buildActivity(AllCategories.class).setup().get();
        // rows and targets are parallel: clicking rows[i] must start targets[i].
        int[] rows = {R.id.aboutImage, R.id.consultButton, R.id.contactButton, R.id.orderButton,
                R.id.unlockProButton, R.id.muscleGuideItem1, R.id.tummyItem2, R.id.tummyItem16};
        Class<?>[] targets = {Aboutus.class, Consult.class, Contact_Dietician_page.class, Order.class,
                Unlock_pro_features.class, BestTimeForWorkout.class, All_tummy_fat.class, Healthy_Food1.class};
        for (int i = 0; i < rows.length; i++) {
            hub.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(hub).getNextStartedActivity();
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            // Setting up the started screen from its own intent makes a crash in that screen's
            // startup fail this test; HubTest.classOf supplies the activity class that the generic
            // builder needs.
            Robolectric.buildActivity(HubTest.classOf(intent), intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

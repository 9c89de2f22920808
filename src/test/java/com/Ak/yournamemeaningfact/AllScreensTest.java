package com.Ak.yournamemeaningfact;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.Ak.yournamemeaningfact.Activity.ShowZodiacMeaning;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The declared screens that no other test starts: each starts from the Intent its caller sends (a
 * plain one where nothing sends one) and shows a view of its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyOtherScreenStartsAndShowsItsLayout() {
        // Each row is the screen class, its Intent and a view id of its layout, in that order,
        // because the loop casts by position.
        Object[][] screens = {
                // screen, Intent, a view of its layout
                {ShowZodiacMeaning.class, new Intent(), R.id.txt_zodiac},
        };
        for (Object[] screen : screens) {
            // The table holds Object, so this cast is unchecked; a wrong entry fails with
            // ClassCastException.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = Robolectric.buildActivity(type, (Intent) screen[1]).setup().get();
            // Null here means the screen never set its layout.
            assertNotNull(type.getName() + " shows its layout", activity.findViewById((Integer) screen[2]));
        }
    }
}

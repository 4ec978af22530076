/*
 * Saves "thai" as the app language through LanguageHelper, then checks that a SetLanguageActivity
 * built afterwards runs with the "th" locale and shows the th_btn button as selected.
 */
package com.teltavik.onreading.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teltavik.onreading.R;
import com.teltavik.onreading.ui.activity.SetLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageHelperTest {

    private static String language(Activity activity) {
        // Language code of the first locale in the activity's configuration, such as "th".
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void savedLanguageIsAppliedToANewActivity() {
        // Saved on the application before the activity exists, so the value must be applied when
        // the activity is created.
        LanguageHelper.setLanguage(RuntimeEnvironment.getApplication(), "thai");

        SetLanguageActivity activity = Robolectric.buildActivity(SetLanguageActivity.class).setup().get();

        assertEquals("th", language(activity));
        assertTrue(activity.findViewById(R.id.th_btn).isSelected());
    }
}

package com.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.teltavik.onreading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageStatusLayoutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The texts of the visible TextViews in the overlay. */
    private static List<String> shownTexts(View v) {
        List<String> texts = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void hideWithoutContentMakesTheLayoutGone() {
        PageStatusLayout layout = new PageStatusLayout(app);
        layout.showLoading(Color.WHITE);
        assertTrue(layout.isShowing());
        assertEquals(View.VISIBLE, layout.getVisibility());

        layout.dismiss();
        assertFalse(layout.isShowing());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void hideWithContentKeepsTheContentShown() {
        PageStatusLayout layout = new PageStatusLayout(app);
        View content = new View(app);
        layout.addView(content, 0);
        layout.showEmpty(Color.WHITE);
        layout.showContent();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(shownTexts(layout).isEmpty());
    }

    @Test
    public void emptyAndErrorShowTheirMessages() {
        PageStatusLayout layout = new PageStatusLayout(app);
        layout.showEmptyWithColor(Color.WHITE);
        assertEquals(List.of(app.getString(R.string.no_data)), shownTexts(layout));

        layout.showException(Color.WHITE, "boom");
        assertEquals(List.of("boom"), shownTexts(layout));
    }

    @Test
    public void retryTapShowsLoadingThenCallsTheListener() {
        PageStatusLayout layout = new PageStatusLayout(app);
        int[] calls = {0};
        layout.showNetError(Color.WHITE, v -> calls[0]++);
        String reload = app.getString(R.string.reload);
        assertTrue(shownTexts(layout).contains(reload));

        find(layout, reload).performClick();
        assertEquals(1, calls[0]);
        assertTrue(layout.isShowing());
        assertTrue(shownTexts(layout).isEmpty());
    }

    @Test
    public void drawableIdGivenToShowLoadingShowsThatImage() {
        PageStatusLayout layout = new PageStatusLayout(app);
        layout.showLoading(com.demo.ads.R.drawable.loading_bg);
        assertTrue(layout.isShowing());
        assertTrue(showsImage(layout));

        layout.showLoading(Color.WHITE);
        assertFalse(showsImage(layout));
    }

    private static boolean showsImage(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsImage(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}

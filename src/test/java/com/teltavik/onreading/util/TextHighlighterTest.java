/*
 * Checks each TextHighlighter helper by applying it to a plain TextView and reading back the
 * ForegroundColorSpans it leaves, as "start-end:colour" strings with end exclusive and the colour
 * in ARGB hex. For example, Color.RED prints as ffff0000. The last test lays the view out at a
 * fixed 300-pixel width with native graphics, so line breaks come from real text measurement.
 */
package com.teltavik.onreading.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.teltavik.onreading.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextHighlighterTest {

    private TextView tv;

    @Before
    public void setUp() {
        tv = new TextView(RuntimeEnvironment.getApplication());
    }

    /** Each coloured span as "start-end:color". */
    private List<String> spans() {
        // Casting to Spanned throws if a helper set plain text; the assertions compare lists in
        // the order getSpans returns the spans.
        Spanned text = (Spanned) tv.getText();
        List<String> out = new ArrayList<>();
        for (ForegroundColorSpan s : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            out.add(text.getSpanStart(s) + "-" + text.getSpanEnd(s) + ":" + Integer.toHexString(s.getForegroundColor()));
        }
        return out;
    }

    @Test
    public void highlightColoursEveryNumber() {
        TextHighlighter.highlightText(tv, "Signed 3 days, got 20 coins", Color.RED);
        assertEquals("Signed 3 days, got 20 coins", tv.getText().toString());
        // "3" sits at index 7 and "20" at indices 19 and 20, so the spans are 7-8 and 19-21.
        assertEquals(List.of("7-8:ffff0000", "19-21:ffff0000"), spans());
    }

    @Test
    public void highlightFirstDigitColoursOnlyTheFirstNumber() {
        TextHighlighter.highlightFirstDigit(tv, "12 books, 3 selected", Color.BLUE);
        // Only "12" at 0-2 is coloured; the later "3" gets no span.
        assertEquals(List.of("0-2:ff0000ff"), spans());
    }

    @Test
    public void highlightPartColoursThePart() {
        TextHighlighter.highlightPart(tv, "Read 30 minutes to get 15 coins", "15", Color.GREEN);
        // The part "15" starts at index 23 of the sentence, giving 23-25.
        assertEquals(List.of("23-25:ff00ff00"), spans());
    }

    @Test
    public void highlightKeywordsUsesTheAppColour() {
        // With the keyword "5" given twice, exactly two spans result, at 4-5 and 17-18, both in
        // app_default_color.
        TextHighlighter.highlightKeywords(tv, "Get 5 coins, day 5", "5", "5");
        int appColor = RuntimeEnvironment.getApplication().getResources().getColor(R.color.app_default_color);
        String hex = Integer.toHexString(appColor);
        assertEquals(List.of("4-5:" + hex, "17-18:" + hex), spans());
    }

    @Test
    public void namePrefixIsColouredBeforeTheReply() {
        TextHighlighter.highlightNamePrefix(tv, "Author", "Thanks for reading", Color.RED);
        assertEquals("Author: Thanks for reading", tv.getText().toString());
        // The span covers "Author: " with its colon and space, which is 8 characters, and leaves
        // the reply uncoloured.
        assertEquals(List.of("0-8:ffff0000"), spans());
    }

    @Test
    public void appendColoredTextVisibleShowsTheView() {
        tv.setVisibility(View.GONE);
        // "Updated " is 8 characters long, so the 11-character coloured part spans 8-19, and the
        // view, which started as GONE, must end up VISIBLE.
        TextHighlighter.appendColoredTextVisible(tv, "Updated ", "2 hours ago", Color.RED);
        assertEquals("Updated 2 hours ago", tv.getText().toString());
        assertEquals(List.of("8-19:ffff0000"), spans());
        assertEquals(View.VISIBLE, tv.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lineEndIndexIsWhereTheGivenLineEnds() {
        tv.setTextSize(14);
        int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        tv.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout gives the view its 300-pixel width, so the text layout that getLineEndIndex uses
        // has lines to measure.
        tv.layout(0, 0, 300, tv.getMeasuredHeight());

        // Text that fits on one line has no fourth line to end, so the result is -1.
        assertEquals(-1, TextHighlighter.getLineEndIndex("short", tv, 4));

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 200; i++) sb.append("word").append(i).append(' ');
        String text = sb.toString();
        int idx = TextHighlighter.getLineEndIndex(text, tv, 4);
        assertTrue("idx " + idx, idx > 0 && idx < text.length());
        assertEquals(-1, TextHighlighter.getLineEndIndex(text.substring(0, idx), tv, 4));
    }
}

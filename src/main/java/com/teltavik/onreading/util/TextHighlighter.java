package com.teltavik.onreading.util;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.teltavik.onreading.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sets texts on TextViews with parts of them drawn in a colour.
 */
public class TextHighlighter {

    private static final Pattern DIGITS = Pattern.compile("\\d+");

    /**
     * Shows text with every number in it coloured.
     */
    public static void highlight(TextView tv, String text, int color) {
        SpannableString span = new SpannableString(text);
        Matcher m = DIGITS.matcher(text);
        while (m.find()) {
            color(span, m.start(), m.end(), color);
        }
        tv.setText(span);
    }

    public static void highlightText(TextView tv, String text, int color) {
        highlight(tv, text, color);
    }

    /**
     * Shows text with its first number coloured.
     */
    public static void highlightFirstDigit(TextView tv, String text, int color) {
        SpannableString span = new SpannableString(text);
        Matcher m = DIGITS.matcher(text);
        if (m.find()) {
            color(span, m.start(), m.end(), color);
        }
        tv.setText(span);
    }

    /**
     * Shows text with the first occurrence of part coloured.
     */
    public static void highlightPart(TextView tv, String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        colorFirst(span, text, part, 0, color);
        tv.setText(span);
    }

    /**
     * Shows text with the two keywords in the app colour, the second looked for after the first.
     */
    public static void highlightKeywords(TextView tv, String text, String keyword1, String keyword2) {
        int color = tv.getContext().getResources().getColor(R.color.app_default_color);
        SpannableString span = new SpannableString(text);
        int end = colorFirst(span, text, keyword1, 0, color);
        colorFirst(span, text, keyword2, end, color);
        tv.setText(span);
    }

    /**
     * Shows "name: reply" with the name and colon coloured.
     */
    public static void highlightNamePrefix(TextView tv, String name, String reply, int color) {
        String prefix = (name == null ? "" : name) + ": ";
        SpannableString span = new SpannableString(prefix + (reply == null ? "" : reply));
        color(span, 0, prefix.length(), color);
        tv.setText(span);
    }

    /**
     * Shows text followed by the coloured part.
     */
    public static void appendColoredText(TextView tv, String text, String colored, int color) {
        String head = text == null ? "" : text;
        String tail = colored == null ? "" : colored;
        SpannableString span = new SpannableString(head + tail);
        color(span, head.length(), head.length() + tail.length(), color);
        tv.setText(span);
    }

    /**
     * As appendColoredText, and makes the view visible.
     */
    public static void appendColoredTextVisible(TextView tv, String text, String colored, int color) {
        appendColoredText(tv, text, colored, color);
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * The index in text where its given line ends when laid out at the TextView's width and text
     * style, or -1 when the text takes no more than that many lines (or the view has no width yet).
     */
    public static int getLineEndIndex(String text, TextView tv, int lines) {
        int width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        if (TextUtils.isEmpty(text) || width <= 0 || lines <= 0) {
            return -1;
        }
        StaticLayout layout = new StaticLayout(text, tv.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                tv.getLineSpacingMultiplier(), tv.getLineSpacingExtra(), tv.getIncludeFontPadding());
        if (layout.getLineCount() <= lines) {
            return -1;
        }
        return layout.getLineEnd(lines - 1);
    }

    private static int colorFirst(SpannableString span, String text, String part, int from, int color) {
        if (TextUtils.isEmpty(part)) return from;
        int start = text.indexOf(part, from);
        if (start < 0) return from;
        color(span, start, start + part.length(), color);
        return start + part.length();
    }

    private static void color(SpannableString span, int start, int end, int color) {
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

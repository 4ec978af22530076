/*
 * Each layout pass detaches every child, then walks the adapter from the first item. It measures
 * each item and collects it into a row until the next item would overflow the usable width;
 * layoutRow then places that row and a new row begins. Every item up to the row limit is attached
 * and placed at its unscrolled position, and the whole set is then shifted by the scroll offset.
 * contentHeight, set by the layout pass, drives both canScrollVertically and the clamping in
 * scrollVerticallyBy.
 */
package com.app.views;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out left to right in rows that wrap at the RecyclerView's width, for tag chips.
 * centerRows centres each row; maxLines limits the rows (-1 for no limit, later items are left
 * out); itemSpace and lineSpace are the gaps in dp between items of a row and between rows. A
 * list taller than its view scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean centerRows;
    private final int maxLines;
    private final int itemSpace;
    private final int lineSpace;
    private int contentHeight;
    private int scrollOffset;

    public FlowLayoutManager(boolean centerRows, int maxLines, int itemSpace, int lineSpace) {
        // Gaps are converted with the system display density rather than a view's context, and
        // truncated to whole pixels.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.centerRows = centerRows;
        this.maxLines = maxLines;
        this.itemSpace = (int) (itemSpace * density);
        this.lineSpace = (int) (lineSpace * density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int lines = 0;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // The child must be measured before width() and height() read its decorated measured
            // size.
            measureChildWithMargins(child, 0, 0);
            int w = width(child);
            // A row always takes its first item, even one wider than the available width, so an
            // oversized chip gets a row to itself instead of being dropped.
            if (!row.isEmpty() && rowWidth + itemSpace + w > available) {
                layoutRow(row, left, top, available, rowWidth, rowHeight);
                lines++;
                top += rowHeight + lineSpace;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            // Checked after the wrap, so with maxLines 2 the item that would open a third row is
            // recycled, and no later item is laid out.
            if (maxLines > 0 && lines >= maxLines) {
                // This item and the rest lie past the last allowed row.
                removeAndRecycleView(child, recycler);
                break;
            }
            rowWidth += (row.isEmpty() ? 0 : itemSpace) + w;
            rowHeight = Math.max(rowHeight, height(child));
            row.add(child);
        }
        if (!row.isEmpty()) {
            layoutRow(row, left, top, available, rowWidth, rowHeight);
            top += rowHeight;
        }
        // Bottom padding is added once after the last row; with no items the content height is
        // just the two paddings.
        contentHeight = top + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // Keeps the earlier scroll position across relayouts, clamped to the new range: content
        // shrinking from 900 to 600 in a 500px view cuts an offset of 300 to 100.
        int wanted = Math.min(scrollOffset, maxOffset);
        scrollOffset = 0;
        if (wanted > 0) {
            offsetChildrenVertical(-wanted);
            scrollOffset = wanted;
        }
    }

    private void layoutRow(List<View> row, int left, int top, int available, int rowWidth, int rowHeight) {
        // Centring splits the leftover width: with 300 available and a 200-wide row, the row
        // starts at left + 50; a row wider than available starts at left.
        int x = left + (centerRows ? Math.max(0, (available - rowWidth) / 2) : 0);
        for (View child : row) {
            int w = width(child);
            int h = height(child);
            // Items shorter than their row are centred vertically within it.
            int y = top + (rowHeight - h) / 2;
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w + itemSpace;
        }
    }

    private int width(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int height(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // Keeps the offset within 0..maxOffset: content of 800 in a 500px view gives maxOffset
        // 300, so at offset 250 a dy of 100 moves only 50. The return value tells the RecyclerView
        // how much of the scroll was consumed.
        int delta = Math.max(-scrollOffset, Math.min(dy, maxOffset - scrollOffset));
        offsetChildrenVertical(-delta);
        scrollOffset += delta;
        return delta;
    }
}

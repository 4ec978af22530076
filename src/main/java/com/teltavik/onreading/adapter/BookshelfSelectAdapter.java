/*
 * Shows the shelf books in a grid where each cell carries a check mark for picking books. Tapping
 * a cell flips its mark, adds or removes the book in selectedBooks, and reports the new count to
 * the selection listener. Binding reads the same list, so marks are restored when rows are rebound
 * while scrolling, and callers collect the result through getSelectedBooks.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.databinding.ItemBookshelf1Binding;

import java.util.ArrayList;
import java.util.List;

public class BookshelfSelectAdapter extends RecyclerView.Adapter<BookshelfSelectAdapter.SelectHolder> {
    Context context;
    /**
     * Starts empty; setData may replace it with null, which getItemCount treats as no rows.
     */
    List<BookInfoBean> books = new ArrayList<>();
    /**
     * Books currently checked; contains and remove decide membership, so it follows the bean's
     * equals.
     */
    private List<BookInfoBean> selectedBooks = new ArrayList<>();
    private OnSelectionChangeListener listener;

    public BookshelfSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy, so later taps keep changing what the caller holds.
     */
    public List<BookInfoBean> getSelectedBooks() {
        return selectedBooks;
    }


    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        try {
            final BookInfoBean book = books.get(position);
            if (book != null) {

                Glide.with(context)
                        .load(book.thumb)
                        .error(R.drawable.book_cover_default)
                        .placeholder(R.drawable.book_cover_default)
                        .into(holder.binding.bookCoverIv);
                holder.binding.bookNameTv.setText(book.title);

                //这里可能使用last_chapter_name来显示
                holder.binding.bookChapterStatusTv.setText(book.last_chapter_name);
                holder.binding.bookChapterStatusTv.setTextColor(Color.parseColor("#999999"));

                holder.binding.checkDeleteTv.setVisibility(View.VISIBLE);
                // Every bind sets the check mark from whether the book is in selectedBooks.
                holder.binding.checkDeleteTv.setSelected(selectedBooks.contains(book));

                // Set click listener for item selection
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        // The view's own selected state decides the toggle; it matches the list
                        // because each bind set it from selectedBooks.
                        if (holder.binding.checkDeleteTv.isSelected()) {
                            holder.binding.checkDeleteTv.setSelected(false);
                            selectedBooks.remove(book);
                        } else {
                            holder.binding.checkDeleteTv.setSelected(true);
                            selectedBooks.add(book);
                        }
                        // Reports the count after the change, for example 2 after a second book is
                        // checked. The listener is called without a null check, so it must be set
                        // before any tap.
                        listener.onSelectionChanged(selectedBooks.size());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public SelectHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBookshelf1Binding binding = ItemBookshelf1Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SelectHolder(binding);
    }


    @Override
    public int getItemCount() {
        return books != null ? books.size() : 0;
    }

    /**
     * Keeps the caller's list itself, not a copy. A null list is allowed and shows nothing.
     * Each opening starts with nothing selected, as the check marks do.
     */
    public void setData(List<BookInfoBean> books) {
        this.books = books;
        selectedBooks.clear();
        notifyDataSetChanged();
    }

    public void setSelectionListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the same position.
        return position;
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(int selectedCount);
    }

    class SelectHolder extends RecyclerView.ViewHolder {
        ItemBookshelf1Binding binding;
        RelativeLayout.LayoutParams coverParams;

        public SelectHolder(ItemBookshelf1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;

            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // Same sizing as the shelf grid: three covers per row after 70 dp is taken off the
            // screen width, with the height from CCC.hwRatio and truncated to int.
            coverParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(70)) / 3;
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.bookCoverIv.setLayoutParams(coverParams);
        }
    }
}

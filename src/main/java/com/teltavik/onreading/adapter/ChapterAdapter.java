/*
 * Lists chapters with their title, update text, like count and comment count, and colours the row
 * whose chapter id equals the current chapter id. setChapters replaces the list and then calls
 * setCurrentChapter, which requests a full rebind. While rows are bound, the highlighted row's
 * position is written to selectedPosition, and getSelectedPosition reads it back. Tapping a row
 * sends the chapter id and its is_free value to the registered listener.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.onreading.databinding.ItemChapterBinding;
import com.teltavik.onreading.db.ChapterInfo;
import common.base.listener.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    List<ChapterInfo> chapters = new ArrayList<>();
    OnChapterClickListener listener;
    /**
     * Starts at 0, so a chapter whose id is 0 is highlighted until another id is set.
     */
    private int currentChapterId = 0;
    /**
     * Written only while the current chapter's row is being bound. If that chapter is not in the
     * list, it keeps its old value. Rebinding happens on the next layout pass, so the value is not
     * updated at the moment setChapters returns.
     */
    private int selectedPosition;

    public ChapterAdapter(Context context, boolean reverse) {
    }


    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        try {
            ChapterInfo chapter = chapters.get(position);
            holder.binding.chapterNameTv.setText(chapter.getChapter_title());
            holder.binding.uploadDateTv.setTextColor(Color.parseColor("#999999"));
            holder.binding.uploadDateTv.setText(chapter.getUpdatedStr());
            holder.binding.chapterLikeNumTv.setText(String.valueOf(chapter.getZan()));
            holder.binding.chapterKomentarNumTv.setText(String.valueOf(chapter.getComment()));

            // The state icon and label are hidden on every bind.
            holder.binding.chapterStateIv.setVisibility(View.GONE);
            holder.binding.chapterStateTv.setVisibility(View.GONE);

            // Both branches set the title colour because holders are recycled; without the else
            // branch, the highlight would stay on reused rows.
            if (chapter.getChapterId() == currentChapterId) {
                selectedPosition = position;
                holder.binding.chapterNameTv.setTextColor(Color.parseColor("#F7A428"));
            } else {
                holder.binding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
            }

            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // The listener is called without a null check, so setOnChapterClickListener
                    // must be called before any row can be tapped.
                    listener.onChapterClick(chapter.getChapterId(), chapter.getIs_free());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChapterBinding binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChapterViewHolder(binding);
    }

    public void setChapters(List<ChapterInfo> chapters, int currentChapterId) {
        this.chapters.clear();
        this.chapters.addAll(chapters);
        setCurrentChapter(currentChapterId);
    }

    public void setOnChapterClickListener(OnChapterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Changing only the id still rebinds every row, so the old highlight is cleared and the new
     * one drawn.
     */
    public void setCurrentChapter(int chapterId) {
        this.currentChapterId = chapterId;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public interface OnChapterClickListener {
        void onChapterClick(int chapterId, int isFree);
    }

    class ChapterViewHolder extends RecyclerView.ViewHolder {

        ItemChapterBinding binding;

        public ChapterViewHolder(ItemChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

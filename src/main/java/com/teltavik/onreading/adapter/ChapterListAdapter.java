/*
 * Shows a book's chapters in a RecyclerView, marking the current chapter and reporting taps.
 * setData replaces the chapter list and then calls setCurrentChapter, which finds the row for a
 * chapter id, stores it in currentIndex and rebinds every row. onBindViewHolder colours each title
 * by comparing its position with currentIndex, and it picks either a free-time text or the update
 * time for the second line.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.demo.ads.R;
import com.teltavik.onreading.databinding.ItemReaderChapterBinding;
import com.teltavik.onreading.db.ChapterInfo;

import common.base.listener.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterViewHolder> {
    Context context;
    OnChapterClickListener listener;
    List<ChapterInfo> chapters = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until a chapter id is matched.
     */
    private int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ChapterListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        try {
            ChapterInfo chapterInfo = chapters.get(position);
            holder.binding.chapterNameTv.setText(chapterInfo.getChapter_title());
            String freeStr = chapterInfo.getFreeTimeStr(context);
            // The free-time text is shown, in the app colour, only when it is non-empty and
            // is_free is 0; otherwise the update time is shown in gray.
            if (TextUtils.isEmpty(freeStr)) {
                holder.binding.uploadDateTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.uploadDateTv.setText(chapterInfo.getUpdatedStr());
            } else {
                if (chapterInfo.getIs_free() == 0) {
                    holder.binding.uploadDateTv.setTextColor(context.getResources().getColor(R.color.app_default_color));
                    holder.binding.uploadDateTv.setText(freeStr);
                } else {
                    holder.binding.uploadDateTv.setTextColor(Color.parseColor("#999999"));
                    holder.binding.uploadDateTv.setText(chapterInfo.getUpdatedStr());
                }
            }
            // Both state views are hidden on every bind, so they never show in this list.
            holder.binding.chapterStateIv.setVisibility(View.GONE);
            holder.binding.chapterStateTv.setVisibility(View.GONE);
            if (position == currentIndex) {
                holder.binding.chapterNameTv.setTextColor(context.getResources().getColor(R.color.app_default_color));
            } else {
                holder.binding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
            }
            // The listener is called without a null check, so setOnChapterClickListener must be
            // called before any row is tapped; it receives the chapter's id and is_free value.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    listener.onChapterClick(chapterInfo.getChapterId(), chapterInfo.getIs_free());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReaderChapterBinding binding = ItemReaderChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChapterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public void setData(List<ChapterInfo> chapters, int chapterId) {
        this.chapters.clear();
        this.chapters.addAll(chapters);
        // Matching runs against the new list; if the id is not found, currentIndex keeps its old
        // value and may point past the end, leaving no row highlighted.
        setCurrentChapter(chapterId);
    }

    public void setOnChapterClickListener(OnChapterClickListener listener) {
        this.listener = listener;
    }

    // Marks the row whose chapter id matches; the previous index stays when none matches.
    public void setCurrentChapter(int chapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getChapterId() == chapterId) {
                currentIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    class ChapterViewHolder extends RecyclerView.ViewHolder {

        ItemReaderChapterBinding binding;

        public ChapterViewHolder(ItemReaderChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnChapterClickListener {
        void onChapterClick(int chapterId, int isFree);
    }
}

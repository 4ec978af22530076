/*
 * Shows recommended books, each row with a banner image, a cover, read and add buttons, and a tap
 * on the row for details. There is a single view type, so onBindViewHolder casts every holder to
 * RecommendHolder and passes it to bindItem. setData copies the books in. Each bind attaches
 * listeners that pass the book, or only its id for details, to the OnRecommendActionListener when
 * one is set, and any exception they throw is printed rather than thrown.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.teltavik.onreading.databinding.ItemBookRecomendListBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list, cleared and refilled by setData, so it is never null.
     */
    private List<BookInfoBean> books = new ArrayList<>();
    private Context context;
    OnRecommendActionListener listener;

    public RecommendBookAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds RecommendHolder.
        bindItem((RecommendHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ItemBookRecomendListBinding binding = ItemBookRecomendListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RecommendHolder(binding);

    }

    @SuppressLint("SetTextI18n")
    private void bindItem(RecommendHolder holder, int position) {
        try {
            final BookInfoBean book = books.get(position);
            if (book != null) {
                // Listeners are replaced on each bind, so a recycled row reports the book at its
                // current position.
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        try {
                            if (listener != null) {
                                // The detail action gets only the id, while read and add receive
                                // the bean.
                                listener.onDetailClick(book.id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.binding.bookToReadBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        try {
                            if (listener != null) {
                                listener.onReadClick(book);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.binding.bookAddBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        try {
                            if (listener != null) {
                                listener.onAddClick(book);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The banner gets no placeholder or error image, unlike the cover below.
                Glide.with(context)
                        .load(book.banner)
                        .into(holder.binding.recomendBookIv);

                // The default cover shows while loading and remains if the thumb fails to load.
                Glide.with(context)
                        .load(book.thumb)
                        .error(R.drawable.book_cover_default)
                        .placeholder(R.drawable.book_cover_default)
                        .into(holder.binding.bookCoverIv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(List<BookInfoBean> bookList) {
        books.clear();
        // Copies the entries; bookList must be non-null, and later changes to it only show after
        // another setData.
        books.addAll(bookList);
        notifyDataSetChanged();
    }

    public void setListener(OnRecommendActionListener listener) {
        this.listener = listener;
    }

    class RecommendHolder extends RecyclerView.ViewHolder {
        ItemBookRecomendListBinding binding;
        RelativeLayout.LayoutParams coverParams;

        RecommendHolder(ItemBookRecomendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // Fixed 100 dp cover width, with the height equal to that width times CCC.hwRatio and
            // truncated to int; for example, 300 px at a ratio of 1.5 gives 450.
            coverParams.width = DensityUtils.dpToPx(100);
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.bookCoverIv.setLayoutParams(coverParams);
        }
    }

    public interface OnRecommendActionListener {
        void onDetailClick(int bookid);

        void onReadClick(BookInfoBean book);

        void onAddClick(BookInfoBean book);

    }
}

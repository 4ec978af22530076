/*
 * Shows books as cards in a row, each with a cover, title, shelf count, score and description,
 * plus read and add buttons and a tap on the card itself for details. setData copies the given
 * books into the adapter's own list. Each bind attaches fresh listeners that pass the bound book,
 * or only its id for details, to the OnBookActionListener when one is set.
 */
package com.teltavik.onreading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.databinding.ItemBooklistHBinding;

import java.util.ArrayList;
import java.util.List;

import common.base.listener.SafeClickListener;

public class HorizontalBookAdapter extends RecyclerView.Adapter<HorizontalBookAdapter.HorizontalHolder> {
    Context context;
    /**
     * The adapter's own list, refilled by setData and never replaced, so it is never null.
     */
    List<BookInfoBean> books  = new ArrayList<>();
    OnBookActionListener listener;

    public HorizontalBookAdapter(Context context){
        this.context = context;
    }

    public void setData(List<BookInfoBean> src){
        books.clear();
        // Copies the entries, so later changes to src only show after another setData; src must be
        // non-null.
        books.addAll(src);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @NonNull
    @Override
    public HorizontalHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBooklistHBinding binding = ItemBooklistHBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new HorizontalHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalHolder holder, int position) {
        try {
            final BookInfoBean book = books.get(position);
            // A null entry leaves the row unbound.
            if(book!=null){
                Glide.with(context)
                        .load(book.thumb)
                        .error(R.drawable.book_cover_default)
                        .placeholder(R.drawable.book_cover_default)
                        .into(holder.binding.bookCoverIv);
                holder.binding.bookTitleTv.setText(book.title);
                holder.binding.bookNumTv.setText(book.getBookShelfNum());
                holder.binding.bookStarTv.setText(book.score);
                holder.binding.bookDescriptionTv.setText(book.getDescription());

                // The buttons and the card get new listeners on every bind, so a reused holder
                // reports the book now at its position.
                holder.binding.bookToReadBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        if(listener!=null) {
                            listener.onReadClick(book);
                        }
                    }
                });
                holder.binding.bookAddBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        if(listener!=null) {
                            listener.onAddClick(book);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        if(listener!=null) {
                            // Only the id goes out for the detail action; the read and add actions
                            // receive the whole bean.
                            listener.onDetailClick(book.id);
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void setListener(OnBookActionListener listener){
        this.listener = listener;
    }

    public interface OnBookActionListener{
        void onDetailClick(int bookid);
        void onReadClick(BookInfoBean book);
        void onAddClick(BookInfoBean book);
    }

    class HorizontalHolder extends RecyclerView.ViewHolder {
        ItemBooklistHBinding binding;

        public HorizontalHolder(ItemBooklistHBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}

/*
 * Shows a grid of books, optionally with a rank number counted from 1 on each cover, where ranks 1
 * to 3 are drawn in a highlight colour. setData copies the books in, and onBindViewHolder fills in
 * the cover, title and rank. A tap sends the book's id to the id listener when one is set. The
 * constructor used decides whether ranks show.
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
import com.teltavik.onreading.databinding.ItemBooklistG3Binding;
import com.teltavik.onreading.listener.OnIndexSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class RankBookAdapter extends RecyclerView.Adapter<RankBookAdapter.RankHolder> {
    Context context;
    List<BookInfoBean> books = new ArrayList<>();
    OnIndexSelectedListener idClickListener;
    /**
     * Set by the constructors and read on each bind to show or hide the rank view.
     */
    boolean showRank = false;

    public RankBookAdapter(Context context, boolean showRank){
        this.context = context;
        this.showRank = showRank;
    }

    public void setData(List<BookInfoBean> src){
        books.clear();
        // Copies src's entries into the adapter's own list, so src must be non-null.
        books.addAll(src);
        notifyDataSetChanged();
    }

    /**
     * Same as the two-argument constructor with showRank false.
     */
    public RankBookAdapter(Context context){
        this.context = context;
        showRank = false;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @NonNull
    @Override
    public RankHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBooklistG3Binding binding = ItemBooklistG3Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new RankHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RankHolder holder, int position) {
        final BookInfoBean book = books.get(position);
        if(book != null){
            Glide.with(context)
                    .load(book.thumb)
                    .error(R.drawable.book_cover_default)
                    .placeholder(R.drawable.book_cover_default)
                    .into(holder.binding.bookCoverIv);
            holder.binding.bookNameTv.setText(book.title);
            if(showRank) {
                holder.binding.bookRankNumTv.setVisibility(View.VISIBLE);
                // The rank is the position plus one, so position 0 shows 1.
                holder.binding.bookRankNumTv.setText(String.valueOf(position + 1));
                // Positions 0 to 2, ranks 1 to 3, get the highlight, and rank 4 onward gets the
                // dark colour. Both branches set a colour, so a reused holder never keeps the
                // wrong one.
                if(position<3) {
                    holder.binding.bookRankNumTv.setTextColor(Color.parseColor("#F7A428"));
                }
                else {
                    holder.binding.bookRankNumTv.setTextColor(Color.parseColor("#212224"));
                }
            }
            else {
                // Hidden on every bind when ranks are off, so a reused holder shows no number.
                holder.binding.bookRankNumTv.setVisibility(View.GONE);
            }

            // A new listener on each bind keeps a recycled row tied to the book now at its
            // position.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    if(idClickListener!=null) {
                        idClickListener.onSelected(book.id);
                    }
                }
            });
        }
    }

    public void setIdClickListener(OnIndexSelectedListener idClickListener){
        this.idClickListener = idClickListener;
    }

    class RankHolder extends RecyclerView.ViewHolder {
        ItemBooklistG3Binding binding;
        RelativeLayout.LayoutParams coverParams;

        public RankHolder(ItemBooklistG3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // Three covers per row: (screen width minus 70 dp) / 3. For example, 870 px left on a
            // 1080 px screen gives 290 px, and the height follows CCC.hwRatio.
            coverParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(70))/3;
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.bookCoverIv.setLayoutParams(coverParams);
        }
    }
}

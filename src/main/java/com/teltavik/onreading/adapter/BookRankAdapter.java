/*
 * Feeds a RecyclerView with a ranked book list that can open with a header row and close with a
 * loading footer. setData builds one backing list with a null entry at index 0 for the header
 * (when showTop) and another at the end for the footer (when hasFooter). getItemCount and
 * getItemViewType therefore count those rows as ordinary positions. getItemViewType picks 0 for
 * the header, 1 for a book and 2 for the footer, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder dispatches on the holder class. headerTitle and footState are read at bind
 * time, and a tapped book row passes its id to the listener.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.demo.ads.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.TagBean;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.databinding.ItemBookRanklistV1Binding;
import com.teltavik.onreading.databinding.LayoutFootViewBinding;
import com.teltavik.onreading.databinding.LayoutHeaderItemBinding;
import com.teltavik.onreading.listener.OnIndexSelectedListener;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BookRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * When true, position 0 is the header row and book rows start at position 1, which shifts both
     * the rank label and the highlighted range in bindBook.
     */
    private boolean showTop;
    /**
     * When true, the last position is drawn as the footer row whatever its list entry holds.
     */
    private boolean hasFooter;
    private List<BookInfoBean> books = new ArrayList<>();
    /**
     * Footer mode read by bindFooter: 2 shows the footer, 1 shows loading, any other value hides
     * both; stays 0 until setFooterState is called.
     */
    private int footState = 0;
    private String headerTitle = "";
    /**
     * Receives the id of a tapped book; may stay null, in which case taps do nothing.
     */
    OnIndexSelectedListener listener;

    public BookRankAdapter(Context context, boolean showTop, boolean hasFooter) {
        this.context = context;
        this.showTop = showTop;
        this.hasFooter = hasFooter;
    }

    @Override
    public int getItemCount() {
        // Includes the header and footer placeholder entries added by setData, so it is zero
        // before setData has run.
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so with both flags on and a single entry, position 0 is the
        // header.
        if (showTop && position == 0)
            return 0;
        if (hasFooter && position == getItemCount() - 1)
            return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder)
            bindHeader((HeaderViewHolder) holder);
        else if (holder instanceof BookViewHolder)
            bindBook((BookViewHolder) holder, position);
        else if (holder instanceof FooterViewHolder)
            bindFooter((FooterViewHolder) holder);
    }

    /**
     * Runs on every bind of the footer row, so a state change only shows after a rebind, such as
     * setFooterState with refresh true.
     */
    private void bindFooter(FooterViewHolder holder) {
        try {
            if (footState == 2)
                holder.binding.footView.showFooter();
            else if (footState == 1)
                holder.binding.footView.showLoading();
            else {
                // Both calls are made so a footer last left in loading or footer mode is fully
                // reset.
                holder.binding.footView.hideLoading();
                holder.binding.footView.hideFooter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindHeader(HeaderViewHolder holder) {
        try {
            holder.binding.headerTv.setText(headerTitle);
            // The size is applied on each bind in TextView's default scaled-pixel unit.
            holder.binding.headerTv.setTextSize(15);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindBook(BookViewHolder holder, int position) {
        try {
            // Number of leading rows drawn in the highlighted style (one more when a header row takes index 0).
            int offset = showTop ? 4 : 3;
            // Book rows sit at the same index as their entries because the header and footer
            // placeholders keep the list aligned; a null entry is skipped and leaves the row as
            // last bound.
            BookInfoBean bookInfoBean = books.get(position);
            if (bookInfoBean != null) {
                // The default cover shows while the thumbnail loads and stays if the load fails.
                Glide.with(context).load(bookInfoBean.thumb).error(R.drawable.cover_default_v1).placeholder(R.drawable.cover_default_v1).into(holder.binding.bookCoverLay.bookCoverIv);
                holder.binding.bookNameTv.setText(bookInfoBean.title);
                // Every branch sets text, colour and icon visibility so a recycled row never keeps
                // the previous book's movement. Example: rankRate 5 shows "5" with the raise icon,
                // -3 shows "3" with the fall icon, 0 shows "-" with the icon hidden but still
                // taking its space.
                if (bookInfoBean.rankRate > 0) {
                    holder.binding.rankChangeIv.setVisibility(View.VISIBLE);
                    holder.binding.rankChangeTv.setTextColor(Color.parseColor("#FC7A43"));
                    holder.binding.rankChangeTv.setText(String.valueOf(bookInfoBean.rankRate));
                    holder.binding.rankChangeIv.setImageResource(R.drawable.icon_raise);
                } else if (bookInfoBean.rankRate < 0) {
                    holder.binding.rankChangeIv.setVisibility(View.VISIBLE);
                    holder.binding.rankChangeTv.setTextColor(Color.parseColor("#888888"));
                    holder.binding.rankChangeTv.setText(String.valueOf(-bookInfoBean.rankRate));
                    holder.binding.rankChangeIv.setImageResource(R.drawable.icon_fall);
                } else {
                    holder.binding.rankChangeTv.setText("-");
                    holder.binding.rankChangeTv.setTextColor(Color.parseColor("#888888"));
                    holder.binding.rankChangeIv.setVisibility(View.INVISIBLE);
                }
                // Only the first 100 positions show a rank label; from position 100 on it is
                // hidden but keeps its space.
                if (position < 100)
                    holder.binding.rankNoTv.setVisibility(View.VISIBLE);
                else
                    holder.binding.rankNoTv.setVisibility(View.INVISIBLE);
                // With a header, position already equals the 1-based rank (position 1, the first
                // book, reads "Top1") and every row keeps the "Top" prefix. Without one, the rank
                // is position + 1 and the prefix stops after the eighth book: position 7 reads
                // "Top8", position 8 reads "9".
                if (showTop)
                    holder.binding.rankNoTv.setText("Top" + position);
                else {
                    if (position > 7)
                        holder.binding.rankNoTv.setText("" + (position + 1));
                    else
                        holder.binding.rankNoTv.setText("Top" + (position + 1));
                }
                // Three colour bands: below offset, red text on a red background; from offset to
                // 6, the same red-orange text on gray; above 6, gray on gray. Example without a
                // header (offset 3): positions 0 to 2 red, 3 to 6 orange on gray, 7 onward gray.
                if (position < offset) {
                    holder.binding.rankNoTv.setTextColor(Color.parseColor("#FF632B"));
                    holder.binding.rankNoTv.setBackgroundResource(R.drawable.shape_rank_index_bg_red);
                } else {
                    if (position > 6) {
                        holder.binding.rankNoTv.setTextColor(Color.parseColor("#888888"));
                        holder.binding.rankNoTv.setBackgroundResource(R.drawable.shape_rank_index_bg_gray);
                    } else {
                        holder.binding.rankNoTv.setTextColor(Color.parseColor("#FF632B"));
                        holder.binding.rankNoTv.setBackgroundResource(R.drawable.shape_rank_index_bg_gray);
                    }

                }
                // A fresh listener is set on each bind so a tap reports the book now shown in this
                // recycled row; listener is read at tap time, so setListener may come after
                // binding.
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        if (listener != null)
                            listener.onSelected(bookInfoBean.id);
                    }
                });

                List<TagBean> tag = bookInfoBean.tag;
                // Only the first tag is shown; the label is cleared when there are none so a
                // recycled row keeps no old tag.
                if (tag != null && !tag.isEmpty()) {
                    holder.binding.bookLabel1Tv.setText(tag.get(0).tag_name);
                } else {
                    holder.binding.bookLabel1Tv.setText("");
                }
            }
        } catch (Exception e) {
            // A failure leaves the row partly bound and is only printed.
            e.printStackTrace();
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        LayoutHeaderItemBinding binding;

        public HeaderViewHolder(LayoutHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class BookViewHolder extends RecyclerView.ViewHolder {
        ItemBookRanklistV1Binding binding;
        RelativeLayout.LayoutParams layoutParams;


        BookViewHolder(ItemBookRanklistV1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The cover is sized once per holder rather than per bind: 48dp wide and CCC.hwRatio
            // times that tall, truncated to whole pixels. The cast requires the cover's layout
            // params to be RelativeLayout ones.
            layoutParams = (RelativeLayout.LayoutParams) binding.bookCoverLay.bookCoverIv.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(48.0F);
            layoutParams.height = (int) (layoutParams.width * CCC.hwRatio);
            binding.bookCoverLay.bookCoverIv.setLayoutParams(layoutParams);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        LayoutFootViewBinding binding;

        public FooterViewHolder(LayoutFootViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types match getItemViewType: 0 header, 1 book, 2 footer.
        if (viewType == 0) {
            LayoutHeaderItemBinding binding = LayoutHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        } else if (viewType == 1) {
            ItemBookRanklistV1Binding binding = ItemBookRanklistV1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BookViewHolder(binding);
        } else if (viewType == 2) {
            LayoutFootViewBinding binding = LayoutFootViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(binding);
        }
        return null;
    }

    // Null entries stand for the header and footer rows.
    public void setData(String title, List<BookInfoBean> books) {
        // The adapter rebuilds its own list from the caller's, so later changes to the caller's
        // list are not seen until setData runs again; notifyDataSetChanged then rebinds every row,
        // including the header with the new title.
        headerTitle = title;
        this.books.clear();
        if (showTop)
            this.books.add(null);
        this.books.addAll(books);
        if (hasFooter)
            this.books.add(null);
        notifyDataSetChanged();
    }

    public void setFooterState(int footState, boolean refresh) {
        // With refresh false the state is only stored and shows the next time the footer row is
        // bound.
        this.footState = footState;
        if (refresh)
            notifyDataSetChanged();
    }

    public void setListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }
}

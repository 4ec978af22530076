/*
 * Shows a vertical list of books in a RecyclerView, with an optional header row and a footer row
 * that reports the loading state. setData fills the books list: it puts a null slot first when
 * hasHeader is set and always puts a null slot last. getItemViewType maps those slots to types 0
 * and 2 and real books to type 1, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder passes it to bindHeader, bindBook or bindFooter. setFooterState stores
 * footState, which decides how the footer looks. A tap on a book reports its id and then the bean
 * to whichever listeners are set.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.teltavik.onreading.databinding.ItemBooklistBinding;
import com.teltavik.onreading.databinding.LayoutFootViewBinding;
import com.teltavik.onreading.databinding.LayoutHeadViewBinding;
import com.teltavik.onreading.listener.OnBookInfoListener;
import com.teltavik.onreading.listener.OnIndexSelectedListener;
import com.teltavik.onreading.util.TextHighlighter;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnBookInfoListener bookClickListener;
    private OnIndexSelectedListener idClickListener;
    /**
     * Backing rows, including the null placeholder slots that setData inserts for the header and
     * footer; its size is the item count.
     */
    private List<BookInfoBean> books;
    /**
     * Footer mode read by bindFooter; it starts at 0, which hides both the footer and the loading
     * view.
     */
    private int footState;
    private Context context;

    /**
     * When true, setData reserves position 0 for the header, and getItemViewType reports type 0
     * there.
     */
    private boolean hasHeader;
    /**
     * Text highlighted in the header after the cur_update string; bindHeader writes nothing while
     * it is null or empty.
     */
    private String tipText;


    public BookListAdapter(Context context) {
        books = new ArrayList<>();
        footState = 0;
        this.context = context;
        hasHeader = false;
    }

    @Override
    public int getItemCount() {
        // Counts the placeholder slots too, so a list set with 3 books and no header reports 4.
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only when hasHeader is set; otherwise it falls through to the
        // book and footer checks.
        if(hasHeader && position==0){
            return 0;
        }
        else {
            // The last slot is the footer. With 3 books and no header the size is 4, so positions
            // 0 to 2 give type 1 and position 3 gives type 2. A list with a single row makes that
            // row the footer.
            if(position + 1 == getItemCount()){
                return 2;
            }
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class rather than on the view type, so each bind method only
        // receives the holder built for its own type.
        if (holder instanceof HeadHolder) {
            bindHeader((HeadHolder) holder);
        } else if (holder instanceof BookHolder) {
            bindBook((BookHolder) holder, position);
        } else if (holder instanceof FootHolder) {
            bindFooter((FootHolder) holder);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // These numbers must match getItemViewType: 0 is the header, 1 a book and 2 the footer.
        if (i == 0) {
            LayoutHeadViewBinding binding = LayoutHeadViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new HeadHolder(binding);
        }
        else if (i == 1) {
            ItemBooklistBinding binding = ItemBooklistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new BookHolder(binding);
        } else if (i == 2){
            LayoutFootViewBinding binding = LayoutFootViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FootHolder(binding);
        } else
            return null;
    }

    public void setData(List<BookInfoBean> src) {
        // Rebuilds every slot from scratch, so header and footer placeholders do not pile up
        // across calls.
        books.clear();
        if(hasHeader){
            // Null placeholder that keeps position 0 free for the header.
            books.add(null);
        }
        books.addAll(src);
        // Trailing null placeholder for the footer row; it is added even when src is empty.
        books.add(null);
        notifyDataSetChanged();
    }

    public void clear() {
        // Drops the placeholders as well, so no header or footer row shows until setData runs
        // again.
        books.clear();
        notifyDataSetChanged();
    }

    public void setIdClickListener(OnIndexSelectedListener idClickListener) {
        this.idClickListener = idClickListener;
    }

    public void setBookClickListener(OnBookInfoListener bookClickListener) {
        this.bookClickListener = bookClickListener;
    }

    public void setFooterState(int state, boolean needRefresh) {
        // Stores the mode for bindFooter; when needRefresh is false, the change only shows the
        // next time the footer is bound.
        footState = state;
        if (needRefresh)
            notifyDataSetChanged();
    }

    // footState: 2 shows the footer, 1 shows loading, anything else hides both
    private void bindFooter(FootHolder holder) {
        try {
            if (footState == 2) {
                holder.binding.footView.showFooter();
            } else if (footState == 1) {
                holder.binding.footView.showLoading();
            } else {
                holder.binding.footView.hideLoading();
                holder.binding.footView.hideFooter();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void bindHeader(HeadHolder holder){
        try {
            // Writes the highlighted tip only when there is text; with none, a fresh header keeps
            // the countdown view hidden as HeadHolder left it.
            if(!TextUtils.isEmpty(tipText)) {
                TextHighlighter.appendColoredTextVisible(holder.binding.countdownTv, context.getString(R.string.cur_update), tipText, Color.parseColor("#EE4044"));
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindBook(BookHolder holder, int position) {
        try{
            // Placeholder slots hold null, and this check keeps a null entry from being bound as a
            // book.
            BookInfoBean book = books.get(position);
            if (book != null){
                // A new listener is set on every bind, so a recycled row always reports the book
                // now at its position.
                holder.itemView.setOnClickListener(new SafeClickListener()
                {
                    @Override
                    protected void effectiveClick(View v) {
                        try {
                            // The id listener runs before the bean listener, and either may be
                            // unset; if the first one throws, the second is skipped and the
                            // exception is printed.
                            if(idClickListener!=null) {
                                idClickListener.onSelected(book.id);
                            }
                            if(bookClickListener!=null){
                                bookClickListener.onBookInfo(book);
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                // The default cover shows while loading and stays if the thumb fails to load.
                Glide.with(context)
                        .load(book.thumb)
                        .error(R.drawable.book_cover_default)
                        .placeholder(R.drawable.book_cover_default)
                        .into(holder.binding.bookCoverIv);
                holder.binding.bookNameTv.setText(book.title);
                holder.binding.bookReadTv.setText(book.getClickNum());
                holder.binding.bookAddTv.setText(book.getBookShelfNum());
                holder.binding.bookStarTv.setText(book.score);
                holder.binding.bookContentTv.setText(book.getDescription());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        LayoutFootViewBinding binding;
        public FootHolder(LayoutFootViewBinding binding) {
            super(binding.getRoot());
            this.binding =  binding;
        }
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        LayoutHeadViewBinding binding;
        HeadHolder(LayoutHeadViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Starts hidden; bindHeader fills it only when tip text is present.
            binding.countdownTv.setVisibility(View.GONE);
        }
    }

    class BookHolder extends RecyclerView.ViewHolder {
        ItemBooklistBinding binding;
        RelativeLayout.LayoutParams coverParams;

        BookHolder(ItemBooklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // Fixed 100 dp cover width, with the height taken from CCC.hwRatio. For example, a
            // width of 300 px and a ratio of 1.5 give 450, and the int cast drops any fraction.
            coverParams.width = DensityUtils.dpToPx(100);
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.bookCoverIv.setLayoutParams(coverParams);
        }
    }
}

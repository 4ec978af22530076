/*
 * Lays out the bookshelf grid: one cell per book plus a trailing cell that works as an add-books
 * button, and no cells at all when the shelf is empty or unset. setBooks supplies the books and
 * the list of update flags. onBindViewHolder marks a book as updated when a flag with its id has
 * have_update equal to 1, and it stores that flag's index in the chapter view's tag. A tap passes
 * the book, its position and that index to itemClickListener, and clearUpdateMark takes the index
 * back to clear the flag and redraw. Long presses on book cells go to longPressListener.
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
import com.teltavik.onreading.bean.BookShelfBean;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.databinding.ItemBookshelfBinding;

import java.util.ArrayList;
import java.util.List;

public class BookshelfAdapter extends RecyclerView.Adapter<BookshelfAdapter.ShelfHolder> {

    private OnBookItemClickListener itemClickListener;
    private OnShelfLongPressListener longPressListener;
    private OnAddClickListener addListener;
    /**
     * The caller's list exactly as passed to setBooks, not a copy; it is null until then.
     */
    List<BookInfoBean> books;
    /**
     * The adapter's own copy of the update flags; the index stored in a cell's tag points into
     * this list.
     */
    private List<BookShelfBean.BookShelf.UpdateBook> updateBooks = new ArrayList<>();
    Context context;

    public BookshelfAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ShelfHolder holder, int position) {
        try {
            // Positions past the last book fall to the else branch. getItemCount adds exactly one
            // cell, so that branch is the add cell at position books.size().
            if (position < books.size()) {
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
                    // Reset to grey on every bind, since a view bound earlier may still carry the
                    // update colour.
                    holder.binding.bookChapterStatusTv.setTextColor(Color.parseColor("#999999"));

                    holder.itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        protected void effectiveClick(View v) {
                            // Stays -1 when the tag is missing or not a number, which is also the
                            // value the bind step stores for books without an update.
                            int index = -1;
                            try {
                                // The tag is read at click time, so it reflects the marking done
                                // further down in the same bind.
                                index = Integer.parseInt(holder.binding.bookChapterStatusTv.getTag().toString());
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                            itemClickListener.onBookClick(book, position, index);
                        }
                    });

                    // -1 means no update; it is reset first so a reused cell does not keep an old
                    // index.
                    holder.binding.bookChapterStatusTv.setTag(-1);
                    if(updateBooks.size()>0){

                        // Every flag is checked, and if several match this book with have_update
                        // 1, the last one's index ends up in the tag. Example: flags for ids 7 and
                        // 9, with book 9 updated, leave tag 1.
                        for (int i = 0; i < updateBooks.size(); i++) {
                            if(updateBooks.get(i).book_id==book.id && updateBooks.get(i).have_update==1){
                                holder.binding.bookChapterStatusTv.setText(context.getString(R.string.have_update));
                                holder.binding.bookChapterStatusTv.setTextColor(Color.parseColor("#F7A428"));
                                holder.binding.bookChapterStatusTv.setTag(i);
                            }
                        }
                    }

                    holder.itemView.setOnLongClickListener(v -> onItemLongClick(v));
                }
            } else {
                // Bind data for the last item (add book button)
                Glide.with(context)
                        .load(R.drawable.icon_add_books)
                        .into(holder.binding.bookCoverIv);
                // The add cell shows no title or status text and gets no long-press listener here.
                holder.binding.bookNameTv.setText("");
                holder.binding.bookChapterStatusTv.setText("");
                holder.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void effectiveClick(View v) {
                        addListener.onAddClick();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ShelfHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemBookshelfBinding binding = ItemBookshelfBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ShelfHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Add 1 extra item for the "add book" button
        return books != null && books.size() > 0 ? books.size() + 1 : 0;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setBooks(List<BookInfoBean> books, List<BookShelfBean.BookShelf.UpdateBook> updateBooks) {
        // Keeps the given book list itself but copies updateBooks, which must be non-null for
        // addAll.
        this.books = books;
        this.updateBooks.clear();
        this.updateBooks.addAll(updateBooks);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnBookItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a cell's holder for
        // that same position.
        return position;
    }

    private boolean onItemLongClick(View v) {
        longPressListener.onLongPress();
        // Returning true consumes the long press, so the tap listener does not also run on
        // release.
        return true;
    }

    public void setLongPressListener(OnShelfLongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    public void setAddListener(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    public void clearUpdateMark(int i){
        // i must index the current update list, as stored in a cell's tag by the latest bind and
        // passed to onBookClick.
        updateBooks.get(i).have_update=0;
        notifyDataSetChanged();
    }

    public interface OnBookItemClickListener {
        void onBookClick(BookInfoBean book, int position,int index);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnShelfLongPressListener{
        void onLongPress();
    }

    class ShelfHolder extends RecyclerView.ViewHolder {
        ItemBookshelfBinding binding;
        RelativeLayout.LayoutParams coverParams;

        public ShelfHolder(ItemBookshelfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // Fits three covers per row by taking 70 dp off the screen width and dividing by 3. On
            // a 1080 px screen where 70 dp is 210 px, each cover is 290 px wide, and the height is
            // that times CCC.hwRatio, truncated.
            coverParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(70))/3;
            coverParams.height = (int) (coverParams.width * CCC.hwRatio);
            binding.bookCoverIv.setLayoutParams(coverParams);
        }
    }
}

/*
 * Shows a bookstore page as a vertical list of book sections, with one tags row inserted at a
 * position the caller chooses. Each section is drawn as a titled three-column grid through its own
 * nested RankBookAdapter. setData copies the sections, inserts a null placeholder for the tags row
 * and copies the tags. getItemViewType maps the placeholder to type 2 and every section to type 1,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder picks the bind method by
 * holder class. Clicks on books, on the "see all" text, on tags and on the tags "more" view all go
 * through ActivityLauncher with the constructor's context.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.views.FlowLayoutManager;
import com.app.views.SpaceItemDecoration;
import com.teltavik.onreading.bean.BookStoreBean;
import com.teltavik.onreading.bean.TagBean;
import com.teltavik.onreading.databinding.ItemBookstoreOtherBinding;
import com.teltavik.onreading.databinding.ItemBookstoreTagsBinding;
import com.teltavik.onreading.ui.activity.BookTagActivity;
import com.teltavik.onreading.util.ActivityLauncher;
import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BookStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<BookStoreBean.BookDataBean> books = new ArrayList<>();

    private List<TagBean> tags = new ArrayList<>();


    public BookStoreAdapter(Context context) {
        this.context = context;
    }


    /**
     * The item count is always the number of sections plus one, so a tags row is shown even when
     * tags is empty. An index at or past the end appends the placeholder: with 3 sections and
     * index 5 it lands at position 3. index must not be negative, because List.add rejects
     * negative positions.
     */
    public void setData(List<BookStoreBean.BookDataBean> books, int index, List<TagBean> tags) {
        this.books.clear();
        this.books.addAll(books);
        // a null entry marks where the tags row is shown
        if (index < this.books.size()) {
            this.books.add(index, null);
        } else {
            this.books.add(null);
        }
        this.tags.clear();
        this.tags.addAll(tags);

        // The whole list is replaced, so a full refresh is signalled rather than ranged updates.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }


    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder checks only for type 1 and treats every other type as the tags row.
        if (books.get(position) == null) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A failure while binding is printed and swallowed, so the row keeps whatever it showed
        // before.
        try {
            if (holder instanceof OtherBooksViewHolder) {
                bindOtherBooks((OtherBooksViewHolder) holder, position);
            } else if (holder instanceof TagsViewHolder) {
                bindTags((TagsViewHolder) holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            ItemBookstoreOtherBinding binding = ItemBookstoreOtherBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new OtherBooksViewHolder(binding);
        } else {
            ItemBookstoreTagsBinding binding = ItemBookstoreTagsBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TagsViewHolder(binding);
        }
    }

    /**
     * Each holder builds its nested grid, adapter and decoration once, and recycled holders keep
     * them. Binding only swaps the grid's data, so no decoration is added twice.
     */
    class OtherBooksViewHolder extends RecyclerView.ViewHolder {

        ItemBookstoreOtherBinding binding;
        GridLayoutManager gridLayoutManager;
        RankBookAdapter bookAdapter;
        RecyclerView.ItemDecoration itemDecoration;


        @SuppressLint("WrongConstant")
        public OtherBooksViewHolder(ItemBookstoreOtherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            bookAdapter = new RankBookAdapter(context);

            // Three columns with 15dp spacing from the decoration.
            gridLayoutManager = new GridLayoutManager(context, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            itemDecoration = new SpaceItemDecoration(DensityUtils.dp(15.0F), false, 1);
            // Disabling nested scrolling keeps the inner grid from taking scroll gestures away
            // from the outer list.
            binding.bsOtherRv.setNestedScrollingEnabled(false);
            binding.bsOtherRv.addItemDecoration(itemDecoration);
            binding.bsOtherRv.setLayoutManager(gridLayoutManager);
            binding.bsOtherRv.setAdapter(bookAdapter);

            // The nested adapter reports only a book id, which opens that book's detail screen.
            bookAdapter.setIdClickListener(this::onBookClicked);
        }

        private void onBookClicked(int bookId) {
            ActivityLauncher.openBookDetail(context, bookId);
        }
    }

    /**
     * Runs on every bind. The click listener captures this bind's section, so a recycled row
     * always opens the list for the section it currently shows.
     */
    private void bindOtherBooks(OtherBooksViewHolder holder, int position) {
        try {
            BookStoreBean.BookDataBean book = books.get(position);
            holder.binding.bsOtherTv.setText(book.title);
            holder.bookAdapter.setData(book.value);
            holder.binding.bsOtherMoreTv.setText(book.see_all);

            holder.binding.bsOtherMoreTv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    ActivityLauncher.openBookList(context, book.type, book.tag_id, book.title);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every tags row shows the same shared tags list.
     */
    private void bindTags(TagsViewHolder holder) {
        try {
            holder.tagAdapter.setData(tags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class TagsViewHolder extends RecyclerView.ViewHolder {

        FlowTagAdapter tagAdapter;
        FlowLayoutManager layoutManager;


        public TagsViewHolder(ItemBookstoreTagsBinding binding) {
            super(binding.getRoot());

            layoutManager = new FlowLayoutManager(false, -1, 8, 5);
            binding.bsTagsRv.setLayoutManager(layoutManager);

            tagAdapter = new FlowTagAdapter(context);
            binding.bsTagsRv.setAdapter(tagAdapter);
            tagAdapter.setOnTagClickListener((tagId, tagName) -> onTagClicked(tagId, tagName));

            binding.bsTagsMoreTv.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    ActivityLauncher.startActivityWithExtras(context, BookTagActivity.class);
                }
            });
        }


        private void onTagClicked(int tagId, String tagName) {
            // A tag click opens the book list with type 1, the tag's id and its name as the title.
            ActivityLauncher.openBookList(context, 1, tagId, tagName);
        }
    }
}

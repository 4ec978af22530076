/*
 * Lists comments in a RecyclerView with a paging footer as its last row. setData copies the
 * comments and appends a null entry, and getItemViewType treats the last position as the footer
 * (type 2) and every other position as a comment (type 1). bindComment fills the avatar, name,
 * text, chapter tip, time, star score and an optional admin reply. bindFooter shows the footer, a
 * loading state or neither according to footState, which setFooterState changes.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.ads.R;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.bean.Komentar;
import com.teltavik.onreading.databinding.ItemKomentarBinding;
import com.teltavik.onreading.databinding.LayoutFootViewBinding;
import com.teltavik.onreading.util.TextHighlighter;

import common.base.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Komentar> comments = new ArrayList<>();
    private int footState = 0;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts the trailing footer entry, so n comments give n + 1 rows; 0 before setData.
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the footer, which matches the data only because setData appends one null
        // entry after the comments.
        if (position == getItemCount() - 1)
            return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CommentViewHolder)
            bindComment((CommentViewHolder) holder, position);
        else if (holder instanceof FooterViewHolder)
            bindFooter((FooterViewHolder) holder);
    }

    private void bindFooter(FooterViewHolder holder) {
        try {
            // 2 shows the footer, 1 shows loading, anything else, including the initial 0, hides
            // both.
            if (footState == 2)
                holder.binding.footView.showFooter();
            else if (footState == 1)
                holder.binding.footView.showLoading();
            else {
                holder.binding.footView.hideLoading();
                holder.binding.footView.hideFooter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindComment(CommentViewHolder holder, int position) {
        try {
            // The trailing null entry never reaches this method, since its position is bound as a
            // footer.
            Komentar komentar = comments.get(position);
            BeanUtils.setAvatar(context, holder.binding.komentarHeadIv, komentar.avatar);
            holder.binding.komentarNameTv.setText(komentar.nickname);
            holder.binding.komentarContentTv.setText(komentar.content);
            holder.binding.komentarChapterTv.setText(komentar.chapter_order_tip);
            holder.binding.komentarTimeTv.setText(komentar.getTime());
            // Logs the admin reply fields on every bind.
            LogUtil.d("zzs", komentar.admin_name + "     " + komentar.admin_reply + "     " + komentar.have_admin_reply);
            // Visibility is set in both branches so a recycled row keeps no other comment's reply.
            // Any have_admin_reply other than 0 shows the reply, with admin_name, admin_reply and
            // the app colour passed to TextHighlighter.
            if (komentar.have_admin_reply == 0){
                holder.binding.replyContentTv.setVisibility(View.GONE);
            }else {
                holder.binding.replyContentTv.setVisibility(View.VISIBLE);
                TextHighlighter.highlightNamePrefix(holder.binding.replyContentTv, komentar.admin_name, komentar.admin_reply, context.getResources().getColor(R.color.app_default_color));
            }
            holder.binding.starIvsBar.setStar(komentar.score);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        ItemKomentarBinding binding;

        public CommentViewHolder(ItemKomentarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        LayoutFootViewBinding binding;

        public FooterViewHolder(LayoutFootViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setFooterState(int footState, boolean refresh) {
        // With refresh false the state is stored and used at the footer's next bind.
        this.footState = footState;
        if (refresh)
            notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only produces types 1 and 2.
        if (viewType == 1) {
            ItemKomentarBinding binding = ItemKomentarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CommentViewHolder(binding);
        } else if (viewType == 2) {
            LayoutFootViewBinding binding = LayoutFootViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(binding);
        }
        return null;
    }

    // A trailing null entry stands for the footer row.
    public void setData(List<Komentar> list) {
        comments.clear();
        comments.addAll(list);
        comments.add(null);
        notifyDataSetChanged();
    }

}

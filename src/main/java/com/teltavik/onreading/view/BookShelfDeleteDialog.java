/*
 * Shows a full-screen bottom dialog that lists bookshelf books in a three-column grid for the user
 * to pick, then removes the picked books on the server and in local storage. open shows the dialog
 * and fills the adapter. The adapter reports each change in selection count, which rewrites the
 * hint text. The delete button joins the selected ids and posts them with the stored fcm_token. A
 * reply with error code 0 deletes the books locally and hands them to the DeleteOprateListener,
 * and every path out of a delete attempt ends by dismissing the dialog.
 */
package com.teltavik.onreading.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import common.data.json.GsonHelper;

import com.app.views.SpaceItemDecoration;
import com.teltavik.onreading.R;
import com.teltavik.onreading.adapter.BookshelfSelectAdapter;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.db.CollectionUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.util.TextHighlighter;

import java.util.List;

public class BookShelfDeleteDialog extends Dialog {
    private Context context;

    public BookShelfDeleteDialog(Context context) {
        super(context, R.style.DialogStyle3);
        this.context = context;

        // Window setup runs in the constructor so it is in place before onCreate, because
        // requestWindowFeature has to come before setContentView.
        Window win = this.getWindow();
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        win.addFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL
                | LayoutParams.FLAG_FULLSCREEN
                | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // The window fills the screen, is transparent and is not dimmed, so the layout alone
        // decides what is visible. setCancelable(false) stops back presses and outside taps from
        // closing it on their own.
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.0f;//去掉黑色背景
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        win.getDecorView().setMinimumHeight(DensityUtils.dp2px(60.0F));
        win.setAttributes(lp);
        this.setCancelable(false);
    }

    private BookshelfSelectAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;

    @SuppressLint({"CutPasteId", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bookshelf_delete);

        TextView tvMessage = (TextView) this.findViewById(R.id.tv_message);
        swipeRefresh = (SwipeRefreshLayout) this.findViewById(R.id.swipe_refresh);
        // The refresh layout serves only as a progress spinner. It stays disabled so the user
        // cannot pull to refresh, and it is enabled only while a removal request is running.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setRefreshing(false);
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        TextView deleteTv = (TextView) this.findViewById(R.id.tv_delete);
        TextView cancelTv = (TextView) this.findViewById(R.id.tv_cancel);
        tvMessage.setText(context.getString(R.string.video_none_data));

        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager layoutmanager = new GridLayoutManager(context, 3);
        layoutmanager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15.0F), false, RecyclerView.VERTICAL));
        recyclerView.setLayoutManager(layoutmanager);
        adapter = new BookshelfSelectAdapter(context);
        recyclerView.setAdapter(adapter);
        // The adapter passes the number of selected books after each change in selection.
        adapter.setSelectionListener(size -> {
            updateCountText(tvMessage, size);
        });
        deleteTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                try {
                    List<BookInfoBean> list = adapter.getSelectedBooks();
                    // With nothing selected, the delete button just closes the dialog, and any
                    // failure while reading the selection closes it too.
                    if (list.size() > 0) {
                        removeBookshelf(list);
                    } else {
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismiss();
                }

            }
        });
        cancelTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * A count above 1 uses the plural format and exactly 1 the singular, both filled with the
     * count and given a highlighted first digit. A count of 0 or less restores the empty-selection
     * text set in onCreate.
     */
    private void updateCountText(TextView tv, int count) {
        if (count > 0) {
            String hintStr = count > 1 ? String.format(context.getString(R.string.none_data_msg2), count) : String.format(context.getString(R.string.none_data_msg1), count);
            TextHighlighter.highlightFirstDigit(tv,
                    hintStr,
                    Color.parseColor("#F7A428"));
        } else {
            tv.setText(context.getString(R.string.video_none_data));
        }
    }

    private void removeBookshelf(List<BookInfoBean> bookInfoBeans) {
        try {
            StringBuilder idsBuilder = new StringBuilder();
            // Ids are joined with underscores and the trailing one is cut off, so ids 12 and 7
            // give "12_7_" and then "12_7".
            for (BookInfoBean bookInfoBean : bookInfoBeans) {
                idsBuilder.append(bookInfoBean.id).append("_");
            }
            // An empty builder means the list was empty, so the dialog closes without a request.
            if (!TextUtils.isEmpty(idsBuilder.toString())) {
                String ids = idsBuilder.substring(0, idsBuilder.length() - 1);

                swipeRefresh.setEnabled(true);
                swipeRefresh.setRefreshing(true);

                // Signed POST carrying fcm_token and book_id as key-value pairs. Both callbacks
                // stop and disable the spinner and end with dismiss.
                HttpUtil.PostSign(NetPath.REMOVE_BOOKSHELF, new HttpCallBack<String>() {
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        try {
                            swipeRefresh.setRefreshing(false);
                            swipeRefresh.setEnabled(false);
                            ToastUtil.show(context.getString(R.string.common_err_tip));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String result) {
                        swipeRefresh.setRefreshing(false);
                        swipeRefresh.setEnabled(false);
                        try {
                            BaseBean baseBean = new GsonHelper().fromJson(result, BaseBean.class);
                            // Local deletion and the listener call happen only when the server
                            // reports error code 0. Any other code, or a parse failure, closes the
                            // dialog with nothing changed.
                            if (baseBean.error == 0) {
                                CollectionUtils.deleteBooks(bookInfoBeans);
                                if (deleteOprateListener != null) {
                                    deleteOprateListener.confirm(bookInfoBeans);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    }

                }, "fcm_token", SpHelper.getInstance().getString("fcm_token"), "book_id", ids);
            } else {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }

    /**
     * show must come first. onCreate, which creates the adapter, runs on the first show, so
     * setting data before it would reach a null adapter.
     */
    public void open(List<BookInfoBean> bookInfoBeans) {
        try {
            show();
            adapter.setData(bookInfoBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so the base call does not close it; the explicit dismiss
        // does.
        super.onBackPressed();
        dismiss();
    }

    private DeleteOprateListener deleteOprateListener;

    public void setListener(DeleteOprateListener deleteOprateListener) {
        this.deleteOprateListener = deleteOprateListener;
    }

    public interface DeleteOprateListener {
        void confirm(List<BookInfoBean> bookInfoBeans);
    }
}

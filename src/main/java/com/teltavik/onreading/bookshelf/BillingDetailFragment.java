/*
 * Shows a paged billing history for one billing type in a swipe-to-refresh list. setBillingType
 * has to run before the view is created, since onViewCreated builds the adapter with that type and
 * loads page 1. Type 3 goes through loadPage, which pages by number plus a last_time cursor taken
 * from the final record of the previous reply; other types go through loadTaskPage with the page
 * number alone. Both append into records, hand the whole list to the adapter, and ignore replies
 * whose page no longer equals the page field.
 */
package com.teltavik.onreading.bookshelf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.util.ToastUtil;
import common.data.json.GsonHelper;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.BillingListAdapter;
import com.teltavik.onreading.base.BaseFragment;
import com.teltavik.onreading.bean.BillingListBean;
import com.teltavik.onreading.databinding.FragmentBillingdetailBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import java.util.ArrayList;
import java.util.List;

public class BillingDetailFragment extends BaseFragment<FragmentBillingdetailBinding> {
    private int billingType;
    /**
     * Rows accumulated across pages. refresh and onViewCreated clear it, and each successful reply
     * appends to it.
     */
    private List<BillingListBean.DataBean.BillingBean> records = new ArrayList<>();
    private BillingListAdapter adapter;
    /**
     * Page currently requested. The scroll listener raises it, a failed later page in loadPage
     * lowers it back, and refresh resets it to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Cursor used only for type 3. It is sent as last_time with each loadPage request and is 0 for
     * the first page.
     */
    private long lastTime = 0;

    private void loadPage(final int page) {
        mBinding.refreshLay.setRefreshing(true);
        String url = NetPath.BILLING_DETAILS;
        HttpUtil.PostSign(url, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                try {
                    mBinding.refreshLay.setRefreshing(false);
                    ToastUtil.show(getString(R.string.txt0059));
                    // On page 1, a network error view replaces the list, and its retry asks for
                    // page 1 again. On a later page, the counter steps back one, so the next
                    // scroll to the bottom requests that page again.
                    if (page == 1) {
                        mBinding.pageStatus.showNetError(v -> retry(page, v));
                    } else {
                        BillingDetailFragment.this.page = page - 1;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String data) {
                // A reply for another page is ignored, spinner reset included. For example, a page
                // 2 reply that arrives after a swipe has reset page to 1 is dropped.
                if (page != BillingDetailFragment.this.page) return;
                try {
                    mBinding.refreshLay.setRefreshing(false);
                    BillingListBean billingListBean = new GsonHelper().fromJson(data, BillingListBean.class);
                    if (billingListBean.error == 0) {
                        // An empty consume list makes get(-1) throw. The catch absorbs it, so
                        // nothing is appended and lastTime stays as it was.
                        lastTime = billingListBean.data.consume.get(billingListBean.data.consume.size() - 1).last_time;
                        records.addAll(billingListBean.data.consume);
                        adapter.setData(records);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether parsing succeeded or not, so the empty view appears only when no
                // rows have been collected at all.
                if (records.size() > 0) {
                    mBinding.pageStatus.showContent();
                } else {
                    mBinding.pageStatus.showEmpty();
                }
            }

            private void retry(int page, View view) {
                loadPage(page);
            }

        }, "type", String.valueOf(billingType), "page", String.valueOf(page), "last_time", String.valueOf(lastTime));
    }

    //加载账单
    private void loadTaskPage(int type, int page) {
        // Type 3 is handed to the cursor-based loader, with lastTime reset first when starting at
        // page 1.
        if (type == 3) {
            if (page == 1) {
                lastTime = 0;
            }
            loadPage(page);
            return;
        }
        mBinding.refreshLay.setRefreshing(true);
        String url = NetPath.BILLING_DETAILS;
        HttpUtil.PostSign(url, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                try {
                    mBinding.refreshLay.setRefreshing(false);
                    ToastUtil.show(getString(R.string.txt0059));
                    // Here the error view replaces the list for any page, and page is not stepped
                    // back; retry repeats the same type and page.
                    mBinding.pageStatus.showNetError(v -> retry(type, page, v));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (page != BillingDetailFragment.this.page) return;
                try {
                    mBinding.refreshLay.setRefreshing(false);
                    BillingListBean billingListBean = new GsonHelper().fromJson(data, BillingListBean.class);
                    if (billingListBean.error == 0) {
                        records.addAll(billingListBean.data.task);
                        adapter.setData(records);
                        if (records.size() > 0) {
                            mBinding.pageStatus.showContent();
                        } else {
                            mBinding.pageStatus.showEmpty();
                        }
                    } else if (records.size() > 0) {
                        mBinding.pageStatus.showContent();
                    } else {
                        mBinding.pageStatus.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure shows the exception text through the page status view.
                    mBinding.pageStatus.showError(e.toString());
                }
            }

            private void retry(int type, int page, View view) {
                loadTaskPage(type, page);
            }

        }, "type", String.valueOf(type), "page", String.valueOf(page));
    }

    private void loadCurrentPage() {
        if (billingType == 3) {
            loadPage(page);
        } else {
            loadTaskPage(billingType, page);
        }
    }

    private void refresh() {
        records.clear();
        page = 1;
        if (billingType == 3) {
            lastTime = 0;
        }
        loadCurrentPage();
    }

    public void setBillingType(int type) {
        billingType = type;
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        mBinding.pageStatus.showContent();
        records.clear();
        mBinding.refreshLay.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.refreshLay.setOnRefreshListener(() -> refresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BillingListAdapter(getContext(), billingType);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Swipe-to-refresh is enabled only while the first attached child's top is at or
                // below the list's top edge. An empty list reads as 0, so it stays enabled.
                int topY = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                mBinding.refreshLay.setEnabled(topY >= 0);
                super.onScrolled(recyclerView, dx, dy);
                // More pages are assumed only while every loaded page was full. With pageSize 20,
                // on page 2 the item count must reach 40; 35 items stops paging.
                if (layoutManager.getItemCount() >= page * pageSize) {//还有更多
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastPosition == layoutManager.getItemCount() - 1) {
                        // The counter rises before the request, so the page check in onSuccess
                        // accepts this page's reply.
                        page++;
                        if (billingType == 3) {
                            loadPage(page);
                        } else {
                            loadTaskPage(billingType, page);
                        }
                    }
                }
            }
        });
        // Initial load performs the same reset as refresh, then requests page 1 through the type's
        // loader.
        records.clear();
        page = 1;
        if (billingType == 3) {
            lastTime = 0;
        }
        loadCurrentPage();
    }
}

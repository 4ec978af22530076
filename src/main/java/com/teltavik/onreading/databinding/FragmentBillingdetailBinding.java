/*
 * Binds the fragment_billingdetail tree: a RelativeLayout root holding a PageStatusLayout, a
 * RecyclerView and a VerticalSwipeRefreshLayout. bind resolves the three ids in order and throws
 * on the first one absent, so every field of a built binding is set. The inflate overloads create
 * the tree and delegate to bind.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;
import com.teltavik.onreading.view.VerticalSwipeRefreshLayout;

public final class FragmentBillingdetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PageStatusLayout pageStatus;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VerticalSwipeRefreshLayout refreshLay;

    /**
     * Private; reached only from bind.
     */
    private FragmentBillingdetailBinding(@NonNull RelativeLayout rootView,
            @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerView,
            @NonNull VerticalSwipeRefreshLayout refreshLay) {
        this.rootView = rootView;
        this.pageStatus = pageStatus;
        this.recyclerView = recyclerView;
        this.refreshLay = refreshLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching; placing the returned root in a
     * container is left to the caller.
     */
    @NonNull
    public static FragmentBillingdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach is false during inflation, so root is the layout root, not parent. addView attaches
     * it afterwards and requires parent to be non-null.
     */
    @NonNull
    public static FragmentBillingdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_billingdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillingdetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.pageStatus;
            PageStatusLayout pageStatus = rootView.findViewById(id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLay;
            VerticalSwipeRefreshLayout refreshLay = rootView.findViewById(id);
            if (refreshLay == null) {
                break missingId;
            }

            // The root cast is checked only after all three lookups, so a non-RelativeLayout root
            // with every child present throws a ClassCastException here.
            return new FragmentBillingdetailBinding((RelativeLayout) rootView, pageStatus,
                    recyclerView, refreshLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

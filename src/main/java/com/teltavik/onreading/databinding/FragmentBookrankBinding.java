/*
 * Wraps the fragment_bookrank tree: a RelativeLayout root holding a PageStatusLayout, a
 * RecyclerView and the library SwipeRefreshLayout. bind looks up the three ids in order and builds
 * the binding only when all are found. inflate creates the tree and passes it to bind.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;

public final class FragmentBookrankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PageStatusLayout pageStatus;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private; bind is the only caller, after all three lookups succeed.
     */
    private FragmentBookrankBinding(@NonNull RelativeLayout rootView,
            @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.pageStatus = pageStatus;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookrankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated without attaching, so root is the layout's own root rather than parent. addView
     * then attaches it, which fails when attachToParent is true and parent is null.
     */
    @NonNull
    public static FragmentBookrankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bookrank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookrankBinding bind(@NonNull View rootView) {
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

            id = R.id.swipeRefreshLayout;
            // A view of another class under the swipeRefreshLayout id causes a ClassCastException
            // at this assignment rather than the missing-view error.
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentBookrankBinding((RelativeLayout) rootView, pageStatus, recyclerView,
                    swipeRefreshLayout);
        }
        // Example: if recyclerView is absent, id holds R.id.recyclerView and swipeRefreshLayout is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

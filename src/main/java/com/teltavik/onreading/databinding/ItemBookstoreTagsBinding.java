/*
 * Binds the item_bookstore_tags layout, whose LinearLayout root holds two TextViews and a
 * RecyclerView. Callers inflate the layout or pass an existing root to bind. bind resolves
 * bs_tags_more_tv, bs_tags_rv and bs_tags_tv in that order and builds the binding only when all
 * three exist. It has the same shape as the other bookstore section item, with only the layout and
 * the ids changed.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookstoreTagsBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final LinearLayout rootView;

	@androidx.annotation.NonNull
	public final TextView bsTagsMoreTv;

	@androidx.annotation.NonNull
	public final RecyclerView bsTagsRv;

	@androidx.annotation.NonNull
	public final TextView bsTagsTv;

	private ItemBookstoreTagsBinding(@androidx.annotation.NonNull LinearLayout rootView,
									 @androidx.annotation.NonNull TextView bsTagsMoreTv,
									 @androidx.annotation.NonNull RecyclerView bsTagsRv,
									 @androidx.annotation.NonNull TextView bsTagsTv) {
		this.rootView = rootView;
		this.bsTagsMoreTv = bsTagsMoreTv;
		this.bsTagsRv = bsTagsRv;
		this.bsTagsTv = bsTagsTv;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ItemBookstoreTagsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with a null parent, so the root is detached and has no container layout params.
		return inflate(inflater, null, false);
	}

	public static ItemBookstoreTagsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
												   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against parent with attach set to false gives the root the parent's layout
		// params; the explicit addView below performs any attaching.
		View root = inflater.inflate(R.layout.item_bookstore_tags, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookstoreTagsBinding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.bs_tags_more_tv;
			TextView bsTagsMoreTv = rootView.findViewById(id);
			if (bsTagsMoreTv == null) {
				break missingId;
			}

			id = R.id.bs_tags_rv;
			// Assigning the result to RecyclerView casts it; a view with this id of a different
			// type throws ClassCastException rather than being reported as missing.
			RecyclerView bsTagsRv = rootView.findViewById(id);
			if (bsTagsRv == null) {
				break missingId;
			}

			id = R.id.bs_tags_tv;
			TextView bsTagsTv = rootView.findViewById(id);
			if (bsTagsTv == null) {
				break missingId;
			}

			// All three lookups succeeded, so the binding holds non-null views, with the root cast
			// to LinearLayout.
			return new ItemBookstoreTagsBinding((LinearLayout) rootView, bsTagsMoreTv,
					bsTagsRv, bsTagsTv);
		}
		// id keeps the value of the failed lookup, e.g. R.id.bs_tags_rv when only the more-text
		// view was found, and is reported by resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

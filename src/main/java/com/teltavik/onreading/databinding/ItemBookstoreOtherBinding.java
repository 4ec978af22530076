/*
 * Binds the item_bookstore_other layout: a LinearLayout root with two TextViews and a
 * RecyclerView. The inflate overloads build the root, attach it to a parent on request and
 * delegate to bind. bind checks bs_other_more_tv, bs_other_rv and bs_other_tv in that order. It
 * either returns a binding holding all three or throws a NullPointerException naming the first
 * absent id.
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

public final class ItemBookstoreOtherBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final LinearLayout rootView;

	@androidx.annotation.NonNull
	public final TextView bsOtherMoreTv;

	@androidx.annotation.NonNull
	public final RecyclerView bsOtherRv;

	@androidx.annotation.NonNull
	public final TextView bsOtherTv;

	private ItemBookstoreOtherBinding(@androidx.annotation.NonNull LinearLayout rootView,
									  @androidx.annotation.NonNull TextView bsOtherMoreTv,
									  @androidx.annotation.NonNull RecyclerView bsOtherRv,
									  @androidx.annotation.NonNull TextView bsOtherTv) {
		this.rootView = rootView;
		this.bsOtherMoreTv = bsOtherMoreTv;
		this.bsOtherRv = bsOtherRv;
		this.bsOtherTv = bsOtherTv;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ItemBookstoreOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment.
		return inflate(inflater, null, false);
	}

	public static ItemBookstoreOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
													@androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is never left to the inflater; parent here supplies layout params only, and a
		// true attachToParent with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_bookstore_other, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookstoreOtherBinding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.bs_other_more_tv;
			TextView bsOtherMoreTv = rootView.findViewById(id);
			if (bsOtherMoreTv == null) {
				break missingId;
			}

			id = R.id.bs_other_rv;
			// The RecyclerView is only located here; the binding configures nothing on it, so the
			// caller must supply its adapter and layout manager.
			RecyclerView bsOtherRv = rootView.findViewById(id);
			if (bsOtherRv == null) {
				break missingId;
			}

			id = R.id.bs_other_tv;
			TextView bsOtherTv = rootView.findViewById(id);
			if (bsOtherTv == null) {
				break missingId;
			}

			// The root is cast to LinearLayout, not RelativeLayout as in the book items, so this
			// binding only fits a layout whose top element is a LinearLayout.
			return new ItemBookstoreOtherBinding((LinearLayout) rootView, bsOtherMoreTv,
					bsOtherRv, bsOtherTv);
		}
		// Only a break from the block reaches this point, and id names the view whose lookup came
		// back null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

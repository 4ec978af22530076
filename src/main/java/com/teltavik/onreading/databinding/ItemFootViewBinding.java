/*
 * Binds the item_foot_view layout: a RelativeLayout root holding one TextView with the id
 * foot_view. Both inflate overloads build the root and delegate to bind, which returns a binding
 * for that TextView or throws a NullPointerException naming foot_view.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemFootViewBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final TextView footView;

	private ItemFootViewBinding(@androidx.annotation.NonNull RelativeLayout rootView,
								@androidx.annotation.NonNull TextView footView) {
		this.rootView = rootView;
		this.footView = footView;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ItemFootViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment.
		return inflate(inflater, null, false);
	}

	public static ItemFootViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
											  @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// The parent lends layout params while attach stays false; addView below attaches the root
		// only on request, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_foot_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemFootViewBinding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.foot_view;
			// This is the only lookup, so a null result always leads to a message naming
			// foot_view.
			TextView footView = rootView.findViewById(id);
			if (footView == null) {
				break missingId;
			}

			// The cast requires the layout's root element to be a RelativeLayout, or a
			// ClassCastException is thrown.
			return new ItemFootViewBinding((RelativeLayout) rootView, footView);
		}
		// Reached only when the single lookup fails, with id still set to foot_view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

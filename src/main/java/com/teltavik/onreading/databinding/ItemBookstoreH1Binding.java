/*
 * Binds the item_bookstore_h1 layout, which has a RelativeLayout root, a cover sub-layout and a
 * book_name_tv TextView. The inflate overloads produce the root and hand it to bind. bind finds
 * both children by id and returns a binding that holds them, or throws a NullPointerException
 * naming the first one that is absent.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookstoreH1Binding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final
	LayoutBookCoverBinding bookCoverLay;

	@androidx.annotation.NonNull
	public final TextView bookNameTv;

	private ItemBookstoreH1Binding(@androidx.annotation.NonNull RelativeLayout rootView,
								   @androidx.annotation.NonNull LayoutBookCoverBinding bookCoverLay,
								   @androidx.annotation.NonNull TextView bookNameTv) {
		this.rootView = rootView;
		this.bookCoverLay = bookCoverLay;
		this.bookNameTv = bookNameTv;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ItemBookstoreH1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ItemBookstoreH1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
												 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against parent without attaching keeps the parent's layout params on the root;
		// attaching it is left to the flag check that follows, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_bookstore_h1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookstoreH1Binding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.book_cover_lay;
			View bookCoverLay = rootView.findViewById(id);
			if (bookCoverLay == null) {
				break missingId;
			}
			// The cover child is bound through its own binding type, so callers reach its inner
			// views through bookCoverLay rather than through this class.
			LayoutBookCoverBinding _bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);



			id = R.id.book_name_tv;
			// If a view with this id exists but is not a TextView, the implicit cast from
			// findViewById throws ClassCastException rather than taking the missing-view path.
			TextView bookNameTv = rootView.findViewById(id);
			if (bookNameTv == null) {
				break missingId;
			}

			// Both children were found, so the binding is built with non-null references and with
			// the root cast to RelativeLayout.
			return new ItemBookstoreH1Binding((RelativeLayout) rootView, _bookCoverLay,
					bookNameTv);
		}
		// Falls through here only via break, with id left at the lookup that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

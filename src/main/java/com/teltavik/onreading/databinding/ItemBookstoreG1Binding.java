/*
 * Binds the item_bookstore_g1 layout: a RelativeLayout root holding a cover sub-layout and two
 * TextViews with the ids book_name_tv and book_reader_num_tv. Each inflate overload turns the
 * layout into a view tree and then delegates to bind. bind resolves every child by id, wraps the
 * cover in LayoutBookCoverBinding and builds the binding only when all three children exist.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookstoreG1Binding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final
	LayoutBookCoverBinding bookCoverLay;

	@androidx.annotation.NonNull
	public final TextView bookNameTv;

	@androidx.annotation.NonNull
	public final TextView bookReaderNumTv;

	private ItemBookstoreG1Binding(@androidx.annotation.NonNull RelativeLayout rootView,
								   @androidx.annotation.NonNull LayoutBookCoverBinding bookCoverLay,
								   @androidx.annotation.NonNull TextView bookNameTv,
								   @androidx.annotation.NonNull TextView bookReaderNumTv) {
		this.rootView = rootView;
		this.bookCoverLay = bookCoverLay;
		this.bookNameTv = bookNameTv;
		this.bookReaderNumTv = bookReaderNumTv;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ItemBookstoreG1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ItemBookstoreG1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
												 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is applied by hand below rather than through the inflater, so parent is
		// used here only for layout params; a true flag with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_bookstore_g1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookstoreG1Binding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.book_cover_lay;
			View bookCoverLay = rootView.findViewById(id);
			if (bookCoverLay == null) {
				break missingId;
			}
			// The nested binding is built from the found child view, not from this item's root, so
			// its own lookups are limited to the cover subtree.
			LayoutBookCoverBinding _bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);



			id = R.id.book_name_tv;
			// findViewById is generic, so assigning its result to TextView casts it; a view with
			// this id but another type throws ClassCastException instead of breaking out.
			TextView bookNameTv = rootView.findViewById(id);
			if (bookNameTv == null) {
				break missingId;
			}

			id = R.id.book_reader_num_tv;
			TextView bookReaderNumTv = rootView.findViewById(id);
			if (bookReaderNumTv == null) {
				break missingId;
			}

			// The constructor is reached only after all three lookups succeed, so no field of the
			// returned binding is ever null.
			return new ItemBookstoreG1Binding((RelativeLayout) rootView, _bookCoverLay,
					bookNameTv, bookReaderNumTv);
		}
		// id still holds the id that failed, and getResourceName turns it into its full resource
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

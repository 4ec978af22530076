/*
 * Binds the item_bookstore_h2 layout: a RelativeLayout root containing a cover sub-layout and a
 * description sub-layout. Both inflate overloads end in bind, which resolves each child by id and
 * wraps each one in its nested binding type. Unlike the v1 and bookshelf items, the description
 * child is found under the id book_describe_info_lay, and no inner RelativeLayout is looked up.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookstoreH2Binding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final
	LayoutBookCoverBinding bookCoverLay;

	@androidx.annotation.NonNull
	public final
	LayoutBookDescribeInfoBinding bookDescribeInfoLay;

	private ItemBookstoreH2Binding(@androidx.annotation.NonNull RelativeLayout rootView,
								   @androidx.annotation.NonNull LayoutBookCoverBinding bookCoverLay,
								   @androidx.annotation.NonNull LayoutBookDescribeInfoBinding bookDescribeInfoLay) {
		this.rootView = rootView;
		this.bookCoverLay = bookCoverLay;
		this.bookDescribeInfoLay = bookDescribeInfoLay;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ItemBookstoreH2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Uses no parent, so the root is neither attached nor given container layout params.
		return inflate(inflater, null, false);
	}

	public static ItemBookstoreH2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
												 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is given only for layout params; adding to it happens below and needs a
		// non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.item_bookstore_h2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookstoreH2Binding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.book_cover_lay;
			View bookCoverLay = rootView.findViewById(id);
			if (bookCoverLay == null) {
				break missingId;
			}
			// The cover binding is created before the description lookup, so a layout lacking both
			// views reports book_cover_lay.
			LayoutBookCoverBinding _bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);



			// This id is book_describe_info_lay, not the book_describe_lay used by other item
			// layouts; a layout using the other id fails here with book_describe_info_lay in the
			// message.
			id = R.id.book_describe_info_lay;
			View bookDescribeInfoLay = rootView.findViewById(id);
			if (bookDescribeInfoLay == null) {
				break missingId;
			}
			LayoutBookDescribeInfoBinding _bookDescribeInfoLay = LayoutBookDescribeInfoBinding.bind(bookDescribeInfoLay);

			// The root cast requires the layout's top element to be a RelativeLayout, or this
			// throws ClassCastException.
			return new ItemBookstoreH2Binding((RelativeLayout) rootView, _bookCoverLay,
					_bookDescribeInfoLay);
		}
		// Resolves the id left by the failed lookup to its resource name for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

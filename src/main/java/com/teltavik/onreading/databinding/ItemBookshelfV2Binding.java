/*
 * Holds typed references to the views of the item_bookshelf_v2 layout: a RelativeLayout root, a
 * cover sub-layout, a description sub-layout and an inner RelativeLayout. Both inflate overloads
 * end in bind, which can also be called on a root that is already inflated. bind looks up each
 * child by id and wraps the two sub-layouts in their own binding types. Every reference is final
 * and set once in the private constructor, so a binding always matches the single root it was
 * built from.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookshelfV2Binding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final
	LayoutBookCoverBinding bookCoverLay;

	@androidx.annotation.NonNull
	public final
	LayoutBookDescribeInfoBinding bookDescribeLay;

	@androidx.annotation.NonNull
	public final
	RelativeLayout lay;

	private ItemBookshelfV2Binding(@androidx.annotation.NonNull RelativeLayout rootView,
								   @androidx.annotation.NonNull LayoutBookCoverBinding bookCoverLay,
								   @androidx.annotation.NonNull LayoutBookDescribeInfoBinding bookDescribeLay,
								   @androidx.annotation.NonNull RelativeLayout lay) {
		this.rootView = rootView;
		this.bookCoverLay = bookCoverLay;
		this.bookDescribeLay = bookDescribeLay;
		this.lay = lay;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root gets no layout params from a container and is not
	 * attached anywhere.
	 */
	public static ItemBookshelfV2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ItemBookshelfV2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
												 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed but attach is forced to false, so the inflater can read layout
		// params from the parent without adding the view; any attaching happens on the next line,
		// and that requires a non-null parent.
		View root = inflater.inflate(R.layout.item_bookshelf_v2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookshelfV2Binding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.book_cover_lay;
			// findViewById searches the root and all its descendants, so the cover layout may sit
			// at any depth inside this item.
			View bookCoverLay = rootView.findViewById(id);
			if (bookCoverLay == null) {
				break missingId;
			}
			LayoutBookCoverBinding _bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);



			id = R.id.book_describe_lay;
			View bookDescribeLay = rootView.findViewById(id);
			if (bookDescribeLay == null) {
				break missingId;
			}
			LayoutBookDescribeInfoBinding _bookDescribeLay = LayoutBookDescribeInfoBinding.bind(bookDescribeLay);



			id = R.id.lay;
			RelativeLayout lay = rootView.findViewById(id);
			if (lay == null) {
				break missingId;
			}

			// The cast assumes the layout's root is a RelativeLayout; any other root type makes
			// this throw ClassCastException.
			return new ItemBookshelfV2Binding((RelativeLayout) rootView, _bookCoverLay,
					_bookDescribeLay, lay);
		}
		// This is reached only through a break, so id holds the first missing id in lookup order.
		// For example, if book_cover_lay is found but book_describe_lay is absent, the message
		// names book_describe_lay.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

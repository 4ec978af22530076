/*
 * Binds the item_bookstore_v1 layout: a RelativeLayout root with a cover sub-layout, a description
 * sub-layout found under book_describe_lay, and an inner RelativeLayout with the id lay. Its shape
 * matches the bookshelf item binding, with only the layout resource changed. Both inflate
 * overloads route into bind, which checks each child in order and wraps the two sub-layouts in
 * their own binding types.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookstoreV1Binding implements ViewBinding {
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

	private ItemBookstoreV1Binding(@androidx.annotation.NonNull RelativeLayout rootView,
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

	public static ItemBookstoreV1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates without a parent, leaving the root unattached.
		return inflate(inflater, null, false);
	}

	public static ItemBookstoreV1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
												 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// parent supplies layout params only, since attach is forced to false; attaching is done
		// by addView below and requires parent to be non-null.
		View root = inflater.inflate(R.layout.item_bookstore_v1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookstoreV1Binding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.book_cover_lay;
			View bookCoverLay = rootView.findViewById(id);
			if (bookCoverLay == null) {
				break missingId;
			}
			// The nested binding is created from the found child, so its lookups are limited to
			// the cover subtree.
			LayoutBookCoverBinding _bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);



			id = R.id.book_describe_lay;
			View bookDescribeLay = rootView.findViewById(id);
			if (bookDescribeLay == null) {
				break missingId;
			}
			// The description view is wrapped in LayoutBookDescribeInfoBinding, so any failure in
			// that nested bind is thrown before the lay lookup runs.
			LayoutBookDescribeInfoBinding _bookDescribeLay = LayoutBookDescribeInfoBinding.bind(bookDescribeLay);



			id = R.id.lay;
			// The lay id is searched only under this item's root, so the same id in other layouts
			// does not clash here.
			RelativeLayout lay = rootView.findViewById(id);
			if (lay == null) {
				break missingId;
			}

			// The constructor runs only after all three lookups succeed; the root cast requires a
			// RelativeLayout top element.
			return new ItemBookstoreV1Binding((RelativeLayout) rootView, _bookCoverLay,
					_bookDescribeLay, lay);
		}
		// For example, with both sub-layouts present but lay absent, id is R.id.lay, and that name
		// goes into the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

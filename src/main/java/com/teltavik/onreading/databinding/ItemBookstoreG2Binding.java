/*
 * Binds the item_bookstore_g2 layout, whose RelativeLayout root holds a cover sub-layout, three
 * TextViews and an inner RelativeLayout. The inflate overloads build the view tree, attach it to a
 * parent only when asked, and pass the root to bind. bind checks the five children in a fixed
 * order and stops at the first absent one, reporting it by resource name. Otherwise it returns a
 * binding whose public fields give direct access to each child.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemBookstoreG2Binding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final
	LayoutBookCoverBinding bookCoverLay;

	@androidx.annotation.NonNull
	public final TextView bookNameTv;

	@androidx.annotation.NonNull
	public final TextView bookRankTagTv;

	@androidx.annotation.NonNull
	public final TextView bookTagNewTv;

	@androidx.annotation.NonNull
	public final
	RelativeLayout lay;

	private ItemBookstoreG2Binding(@androidx.annotation.NonNull RelativeLayout rootView,
								   @androidx.annotation.NonNull LayoutBookCoverBinding bookCoverLay,
								   @androidx.annotation.NonNull TextView bookNameTv,
								   @androidx.annotation.NonNull TextView bookRankTagTv,
								   @androidx.annotation.NonNull TextView bookTagNewTv,
								   @androidx.annotation.NonNull RelativeLayout lay) {
		this.rootView = rootView;
		this.bookCoverLay = bookCoverLay;
		this.bookNameTv = bookNameTv;
		this.bookRankTagTv = bookRankTagTv;
		this.bookTagNewTv = bookTagNewTv;
		this.lay = lay;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ItemBookstoreG2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with a null parent and no attachment, so the root's layout params come only
		// from the layout itself.
		return inflate(inflater, null, false);
	}

	public static ItemBookstoreG2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
												 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is forced to false here so that the inflater never returns the parent in place of
		// the new root; the root is added to parent afterwards only when attachToParent is true.
		View root = inflater.inflate(R.layout.item_bookstore_g2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemBookstoreG2Binding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.book_cover_lay;
			View bookCoverLay = rootView.findViewById(id);
			if (bookCoverLay == null) {
				break missingId;
			}
			// The cover child is wrapped at once, so any failure inside the nested bind surfaces
			// before the remaining lookups run.
			LayoutBookCoverBinding _bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);



			id = R.id.book_name_tv;
			TextView bookNameTv = rootView.findViewById(id);
			if (bookNameTv == null) {
				break missingId;
			}

			// The TextView lookups run one by one; with book_name_tv present but book_rank_tag_tv
			// absent, the break leaves id at book_rank_tag_tv, and book_tag_new_tv and lay are
			// never searched.
			id = R.id.book_rank_tag_tv;
			TextView bookRankTagTv = rootView.findViewById(id);
			if (bookRankTagTv == null) {
				break missingId;
			}

			id = R.id.book_tag_new_tv;
			TextView bookTagNewTv = rootView.findViewById(id);
			if (bookTagNewTv == null) {
				break missingId;
			}

			id = R.id.lay;
			// The lay id is also used by other item layouts; the lookup searches only this root's
			// subtree, so it finds the view belonging to this item.
			RelativeLayout lay = rootView.findViewById(id);
			if (lay == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout, which holds only if the layout's top-level
			// element is one; otherwise a ClassCastException is thrown.
			return new ItemBookstoreG2Binding((RelativeLayout) rootView, _bookCoverLay,
					bookNameTv, bookRankTagTv, bookTagNewTv, lay);
		}
		// Turns the failed numeric id into its resource name so that the thrown message names the
		// missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

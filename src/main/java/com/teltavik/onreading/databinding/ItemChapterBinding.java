/*
 * Binds the item_chapter layout: a RelativeLayout root with five TextViews, an ImageView and an
 * inner RelativeLayout. The inflate overloads turn the layout into a view tree, attach it to a
 * parent when asked, and pass the root to bind. bind looks up all seven children in a fixed order:
 * chapter_komentar_num_tv, chapter_like_num_tv, chapter_name_tv, chapter_state_iv,
 * chapter_state_tv, r_lay, upload_date_tv. It stops at the first absent one. The resulting binding
 * keeps the seven views as final public fields for the caller to fill.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

public final class ItemChapterBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final TextView chapterKomentarNumTv;

	@androidx.annotation.NonNull
	public final TextView chapterLikeNumTv;

	@androidx.annotation.NonNull
	public final TextView chapterNameTv;

	@androidx.annotation.NonNull
	public final ImageView chapterStateIv;

	@androidx.annotation.NonNull
	public final TextView chapterStateTv;

	@androidx.annotation.NonNull
	public final
	RelativeLayout rLay;

	@androidx.annotation.NonNull
	public final TextView uploadDateTv;

	private ItemChapterBinding(@androidx.annotation.NonNull RelativeLayout rootView,
							   @androidx.annotation.NonNull TextView chapterKomentarNumTv,
							   @androidx.annotation.NonNull TextView chapterLikeNumTv,
							   @androidx.annotation.NonNull TextView chapterNameTv,
							   @androidx.annotation.NonNull ImageView chapterStateIv,
							   @androidx.annotation.NonNull TextView chapterStateTv,
							   @androidx.annotation.NonNull RelativeLayout rLay,
							   @androidx.annotation.NonNull TextView uploadDateTv) {
		this.rootView = rootView;
		this.chapterKomentarNumTv = chapterKomentarNumTv;
		this.chapterLikeNumTv = chapterLikeNumTv;
		this.chapterNameTv = chapterNameTv;
		this.chapterStateIv = chapterStateIv;
		this.chapterStateTv = chapterStateTv;
		this.rLay = rLay;
		this.uploadDateTv = uploadDateTv;
	}

	@Override
	@androidx.annotation.NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ItemChapterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root keeps only the layout params declared in the layout
		// itself.
		return inflate(inflater, null, false);
	}

	public static ItemChapterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
											 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is handled by the explicit addView below rather than by the inflater, so
		// parent only lends layout params here and must be non-null when the flag is true.
		View root = inflater.inflate(R.layout.item_chapter, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ItemChapterBinding bind(@androidx.annotation.NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.chapter_komentar_num_tv;
			// The lookups are independent, so a missing view early in the order hides any later
			// ones; only the first gap in the sequence is ever reported.
			TextView chapterKomentarNumTv = rootView.findViewById(id);
			if (chapterKomentarNumTv == null) {
				break missingId;
			}

			id = R.id.chapter_like_num_tv;
			TextView chapterLikeNumTv = rootView.findViewById(id);
			if (chapterLikeNumTv == null) {
				break missingId;
			}

			id = R.id.chapter_name_tv;
			TextView chapterNameTv = rootView.findViewById(id);
			if (chapterNameTv == null) {
				break missingId;
			}

			id = R.id.chapter_state_iv;
			// The result is cast to ImageView by assignment; a view with this id of another type
			// throws ClassCastException instead of reaching the missing-id message.
			ImageView chapterStateIv = rootView.findViewById(id);
			if (chapterStateIv == null) {
				break missingId;
			}

			id = R.id.chapter_state_tv;
			TextView chapterStateTv = rootView.findViewById(id);
			if (chapterStateTv == null) {
				break missingId;
			}

			id = R.id.r_lay;
			// r_lay is a nested RelativeLayout inside the root, distinct from rootView, and is
			// exposed as its own field.
			RelativeLayout rLay = rootView.findViewById(id);
			if (rLay == null) {
				break missingId;
			}

			id = R.id.upload_date_tv;
			// The last lookup; if it returns null after the other six succeed, id is
			// R.id.upload_date_tv and that name is reported.
			TextView uploadDateTv = rootView.findViewById(id);
			if (uploadDateTv == null) {
				break missingId;
			}

			// Reached only when all seven views were found, so every field is non-null; the root
			// must be a RelativeLayout for the cast to hold.
			return new ItemChapterBinding((RelativeLayout) rootView, chapterKomentarNumTv,
					chapterLikeNumTv, chapterNameTv, chapterStateIv, chapterStateTv, rLay,
					uploadDateTv);
		}
		// getResourceName converts the failed numeric id into the full resource name used in the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Feeds a carousel library with banner pages: createView inflates one focus-ad item and keeps its
 * root, then UpdateUI loads the item's icon URL into that root's cover image with Glide.
 */
package com.teltavik.onreading.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.views.RoundedImageView;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.FocusBean;

public class FocusBannerHolder implements Holder<FocusBean> {

    /**
     * Set only in createView and read by UpdateUI, so createView must run first on the same
     * holder.
     */
    private View rootView;

    @SuppressLint("SetTextI18n")
    @Override
    public void UpdateUI(Context context, int position, FocusBean entity) {
        try {
            RoundedImageView cover_iv = rootView.findViewById(R.id.cover_iv);
            // The placeholder drawable shows until loading finishes.
            Glide.with(context).load(entity.icon).placeholder(R.drawable.ic_default_book_cover_v).into(cover_iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_focus_ad, null, false);
        return rootView;
    }

}

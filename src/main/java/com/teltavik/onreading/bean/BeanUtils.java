/*
 * Static helpers around the current user. The coupon and subscription methods each read the
 * UserInfo object that SpHelper stores under the key "user_info", change a field or replace it,
 * then write it back. CCC.user() is only read, before and after each write, for log output. The
 * avatar methods start Glide loads into an ImageView with a circle crop and a default avatar
 * drawable.
 */
package com.teltavik.onreading.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import common.base.util.SpHelper;
import core.base.utils.UserUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.userinfo.UserInfo;

/**
 * Bean 工具类
 */
public class BeanUtils {

    public static String getNickName() {
        return UserUtils.getNickName();
    }

    public static void addCoupon(double amount) {
        // The balance before the change is kept only for the log line.
        double coupon = CCC.user().coupon_float;
        UserInfo userInfo = SpHelper.getInstance().getObject("user_info", UserInfo.class);
        // Adds to the stored value, so adding 1.5 to a stored 2.0 gives 3.5, which is then written
        // back.
        userInfo.coupon_float += amount;
        SpHelper.getInstance().putObject("user_info", userInfo);
        Log.e("zzs", "coupon : " + coupon + " + "  + amount +" = " + CCC.user().coupon_float);
    }

    /**
     * Replaces the whole stored user record with couponInfo parsed as UserInfo; amount appears
     * only in the log line.
     */
    public static void addCoupon(double amount, String couponInfo){
        try{
            double coupon = CCC.user().coupon_float;
            // If parsing throws, putObject is never reached and the stored record stays as it was.
            UserInfo userInfo = new Gson().fromJson(couponInfo, UserInfo.class);
            SpHelper.getInstance().putObject("user_info", userInfo);
            Log.e("zzs", "coupon : " + coupon + " + "  + amount +" = " + CCC.user().coupon_float);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setAvatar(Context context, ImageView imageView, String url) {
        try{
            // Placeholder and error both use icon_avatar, so the default avatar shows while
            // loading and after a failed load.
            Glide.with(context)
                    .load(url)
                    .circleCrop()
                    .placeholder(R.drawable.icon_avatar)
                    .error(R.drawable.icon_avatar)
                    .into(imageView);
        }catch (Exception e){ e.printStackTrace(); }
    }

    /**
     * Variant that keeps avatarMask visible while the load is in flight.
     */
    public static void setAvatar(Context context, ImageView imageView, ImageView avatarMask, String url) {
        try{
            // The mask is shown before the request starts, and the listener hides it once the load
            // ends either way.
            avatarMask.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(url)
                    .circleCrop()
                    .placeholder(R.drawable.icon_avatar)
                    .error(R.drawable.icon_avatar)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            avatarMask.setVisibility(View.GONE);
                            // Returning false lets Glide still apply the error drawable; the
                            // listener only hides the mask.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            avatarMask.setVisibility(View.GONE);
                            // Returning false again, so Glide itself sets the loaded drawable into
                            // imageView.
                            return false;
                        }
                    })
                    .into(imageView);
        }catch (Exception e){ e.printStackTrace(); }
    }

    public static void updateSubTime(long subtime){
        try{
            Log.e("zzs", "isSubVip : " + CCC.user().isSubVip() +
                    "   subvip_time == " + CCC.user().subvip_time);
            UserInfo userInfo = SpHelper.getInstance().getObject("user_info", UserInfo.class);
            // Only subvip_time changes; every other stored field is written back as it was read.
            userInfo.subvip_time = subtime;
            SpHelper.getInstance().putObject("user_info", userInfo);
            Log.e("zzs", "isSubVip : " + CCC.user().isSubVip() +
                    "   subvip_time == " + CCC.user().subvip_time);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

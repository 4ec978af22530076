/*
 * Base for activities built on a generated view binding: onCreate reads the binding class from the
 * subclass's generic type argument, calls its static inflate reflectively, sets the content view
 * and styles the status bar, then calls initBind and then configViews. It also gives subclasses
 * several helpers. Status-bar helpers set system UI flags or, through reflection, device-specific
 * window flags. A share helper caches one image per book before opening the share screen. Two
 * parsers pull a book_id out of deep-link URIs.
 */
package com.teltavik.onreading.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.teltavik.onreading.util.LanguageHelper;
import com.teltavik.onreading.ui.activity.ShareActivity;
import com.teltavik.onreading.ui.activity.SplashActivity;
import com.teltavik.onreading.view.statusbar.StatusBarCompat;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import com.teltavik.onreading.R;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Activity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Filled in onCreate before initBind runs; it stays null if the reflective inflate fails.
     */
    protected T mBinding;

    /**
     * Reads a dark-icon bit from a hidden static field, sets or clears it in a hidden flags field
     * of the current window attributes, and writes them back; where those fields do not exist the
     * exception is swallowed and nothing changes.
     */
    public void FlymeSetStatusBarLightMode(Activity activity, boolean dark) {
        if (activity.getWindow() != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Calls setExtraFlags(value, mask) on a window class found by name: dark passes the flag as
     * both value and mask to set it, otherwise 0 with the flag as mask clears only that bit; a
     * missing class or method is silently ignored.
     */
    public void MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        if (activity.getWindow() != null) {
            Class win = activity.getWindow().getClass();
            try {
                Class layoutClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlags = layoutClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutClass);
                Method method = win.getMethod("setExtraFlags",
                        new Class[]{int.class, int.class});
                if (dark) {
                    method.invoke(activity.getWindow(), darkModeFlags, darkModeFlags);
                } else {
                    method.invoke(activity.getWindow(), 0, darkModeFlags);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * A cached image opens the share screen at once; otherwise the image at url is downloaded to
     * the cache path first, and a failed download falls back to a text share.
     */
    public void downloadImg(Context context, String from, PageStatusLayout layout, String url, int bookId) {

        layout.showStatus(0);
        // One cached file per book, e.g. bookId 42 gives the external files dir, then the app-name
        // folder, then 42.jpg, so sharing the same book again skips the download.
        String imageFilePath = getExternalFilesDir(null) + "/" + getString(R.string.app_name) + "/" + bookId + ".jpg";
        File file = new File(imageFilePath);
        if (file.exists()) {
            layout.hide();
            startActivity(new Intent(context, ShareActivity.class)
                    .putExtra("from", from)
                    .putExtra("bookId", bookId)
                    .putExtra("share_type", "img")
                    .putExtra("img_path", imageFilePath));
        } else {
            try {
                RequestParams params = new RequestParams(url);
                // With renaming off the file is saved exactly at imageFilePath, which the exists()
                // check above depends on for later calls.
                params.setAutoRename(false);
                params.setSaveFilePath(imageFilePath);
                org.xutils.x.http().get(params, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        startActivity(new Intent(context, ShareActivity.class)
                                .putExtra("bookId", bookId)
                                .putExtra("from", from)
                                .putExtra("share_type", "img")
                                .putExtra("img_path", imageFilePath));
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Removes any partial file so the exists() check does not treat it as a
                        // cached image next time.
                        try {
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Without an image the share uses share_type "text" and sends no img_path.
                        startActivity(new Intent(context, ShareActivity.class)
                                .putExtra("bookId", bookId)
                                .putExtra("from", from)
                                .putExtra("share_type", "text"));
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        // Cancelling removes any partial file but opens no share screen.
                        layout.hide();
                        try {
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinished() {
                        // onSuccess and onError do not hide the layout themselves; this callback
                        // does.
                        layout.hide();
                    }

                    @Override
                    public void onWaiting() {
                    }

                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                    }
                });
            } catch (Exception e) {
                layout.hide();
                e.printStackTrace();
            }

        }
    }

    /**
     * Parses a bookdetail URI such as one with query book_id=123&from=x: it splits on "?" into
     * path and query, then on "&" and "=", and takes 123 from the first book_id pair. Null, blank,
     * query-less or non-bookdetail URIs return defaultId, and a missing or non-numeric value
     * throws inside the try, leaving bookId at defaultId.
     */
    public int getFbDeepLinkBookID(Uri uri, int defaultId) {
        int bookId = defaultId;
        if (uri != null) {
            try {
                String url = uri.toString().trim();
                Log.i("zzs", url);
                if (url.equals("")) {
                    return defaultId;
                }
                String[] urls = url.split("\\?");
                String url_ = urls[0];
                if (urls.length == 1) {
                    return defaultId;
                }
                if (url_.contains("app://com.teltavik.onreading/bookdetail")) {
                    String val = urls[1];
                    String[] vals = val.split("&");
                    for (String s : vals) {
                        String[] param = s.split("=");
                        if (TextUtils.equals(param[0], "book_id")) {
                            bookId = Integer.parseInt(param[1]);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bookId;
    }

    /**
     * The 8 skipped after indexOf("book_id") is the length of "book_id=", so a URI ending in
     * book_id=123 yields "123"; any text after the number, such as another &param, makes parseInt
     * throw and defaultId is kept.
     */
    public int getGGDeepLinkBookID(Uri uri, int defaultId) {
        int bookId = defaultId;
        if (uri != null) {
            try {
                String path = uri.toString();
                if (path.contains("app://com.teltavik.onreading/bookdetail")) {
                    // 取 "book_id=" 之后的值
                    String str = path.substring(path.indexOf("book_id") + 8);
                    bookId = Integer.parseInt(str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bookId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The splash screen is the one activity that skips applying the stored language here.
        if (getClass() != SplashActivity.class) {
            LanguageHelper.setLanguage(this, LanguageHelper.getCurrentLanguage());
        }
        // Reads the type argument of the direct generic superclass, so a subclass must extend
        // BaseActivity<SomeBinding> itself; a subclass of such a subclass has a plain Class here
        // and the cast throws.
        Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Generated bindings expose a static inflate(LayoutInflater), invoked with a null
            // receiver; on failure mBinding stays null and no content view is set.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // When dark icons cannot be applied, the bar gets 0x55000000 instead, black at alpha 0x55
        // (85 of 255).
        boolean showDarkTheme = StatusBarCompat.setStatusBarDarkTheme(this, true);
        if (!showDarkTheme) {
            StatusBarCompat.setStatusBarColor(this, 0x55000000);
        }
        // Both hooks run after mBinding and the content view exist, initBind before configViews.
        initBind();
        configViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * color is a color resource id resolved through getResources(); darkFont also drives both
     * reflective helpers. Either branch replaces the whole system UI visibility with one flag,
     * dropping any set earlier.
     */
    public void setBarsStyle(Activity context, int color, boolean darkFont) {//darkFont:是否使用深色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MIUISetStatusBarLightMode(context, darkFont);
            FlymeSetStatusBarLightMode(context, darkFont);
            View decorView = context.getWindow().getDecorView();
            if (darkFont) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                context.getWindow().setStatusBarColor(context.getResources().getColor(color));
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                context.getWindow().setStatusBarColor(context.getResources().getColor(color));
            }
        }
    }

    /**
     * Unlike setBarsStyle, this reads the current visibility and toggles only the light-status-bar
     * bit, keeping every other flag; below API 23 it does nothing.
     */
    public void setStatusBarMode(Activity context, boolean darkFont) { //darkFont:是否使用深色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decorView = context.getWindow().getDecorView();
            int option = decorView.getSystemUiVisibility();
            if (darkFont) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * 初始化布局
     */
    public abstract void initBind();

    /**
     * 配置views
     */
    public abstract void configViews();

}

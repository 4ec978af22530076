/*
 * Static helpers build explicit intents for the app's screens and start them, and most of them
 * catch and print any exception so a failed launch does not reach the caller. Opening the reader
 * goes through an instance instead. readBook and readBookAtChapter request storage read permission
 * and hand a ReaderLauncher callback to PermissionHelper. That callback opens ReaderActivity on
 * success and shows a toast on failure.
 */
package com.teltavik.onreading.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import common.base.utils.PermissionHelper;
import common.base.util.ToastUtil;

import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.newpay.pay.PayActivity;
import com.teltavik.onreading.reader.ReaderActivity;
import com.teltavik.onreading.ui.activity.BookDetailActivity;
import com.teltavik.onreading.ui.activity.BookListActivity;
import com.teltavik.onreading.ui.activity.LoginActivity;
import com.teltavik.onreading.ui.activity.MainActivity;
import com.teltavik.onreading.ui.activity.TaskActivity;

/**
 * 打开activity工具类
 */

public class ActivityLauncher {

    /**
     * The single permission requested before the reader opens.
     */
    private String[] permissions = new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Treats keyvalues as alternating keys and string values, so ("a","1","b","2") adds extras a
     * and b. A trailing key with no value, as in ("a","1","b"), is dropped.
     */
    public static void startActivityWithExtras(final Context context, Class cls, String... keyvalues) {
        try {
            Intent intent = new Intent(context, cls);
            String key = null;
            for (int i = 0; i < keyvalues.length; i++) {
                if (i % 2 == 0) {
                    key = keyvalues[i];
                } else {
                    intent.putExtra(key, keyvalues[i]);
                }
            }
            intent.setClass(context, cls);
            context.startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开书籍详情
     */
    public static void openBookDetail(Context context,int id){
        try {
            Intent intent = new Intent(context, BookDetailActivity.class);
            // Sent as an int extra, unlike openPay, which sends its book id as a string.
            intent.putExtra("book_id", id);
            context.startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开书籍列表页
     */
    public static void openBookList(Context context,int type,int labelId,String title){
        // Unlike the other launchers this one has no try block, so a failed start reaches the
        // caller.
        Intent intent = new Intent();
        intent.setClass(context, BookListActivity.class);
        intent.putExtra("booklist_type", type);
        intent.putExtra("title",title);
        // Only type 1 carries label_id; other types send just the type and title.
        if (type == 1){
            intent.putExtra("label_id", labelId);
        }
        context.startActivity(intent);
    }

    /**
     * 打开充值界面
     */
    public static void openPay(Context context,int bookId){
        try {
            Intent intent=new Intent(context, PayActivity.class);
            // The id travels as a String extra under bookId, so 42 becomes "42".
            intent.putExtra("bookId", String.valueOf(bookId));
            context.startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void openTask(Context context){
        try {
            Intent intent = new Intent();
            intent.setClass(context, TaskActivity.class);
            // The receiving screen gets the simple class name of the launching context, for
            // example MainActivity.
            intent.putExtra("from", context.getClass().getSimpleName());
            context.startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开签到(任务页)
     */
    public static void openSignIn(Context context){
        // Sign-in has no screen of its own here and opens the same task screen as openTask.
        openTask(context);
    }

    /**
     * 打开首页的某个tab, MainActivity 在 onNewIntent 中读取 "tab"
     */
    public static void openPage(Context context,int tab){
        try {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("tab", tab);
            // CLEAR_TOP removes activities above an existing MainActivity. SINGLE_TOP hands the
            // intent to that instance instead of creating a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打开登录页
     */
    public static void openLogin(Context context){
        try {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Constructing ReaderLauncher reads bookInfo.id, so a null bookInfo throws before any
     * permission request is made. The reader opens at the book's own chapter.
     */
    public void readBook(Activity activity,BookInfoBean bookInfo){
        PermissionHelper.getInstance()
                .requestPermissions(activity, permissions, new ReaderLauncher(activity, bookInfo));
    }

    /**
     * Opens at chapterId; the launcher sets from to 0, so onSuccess uses this id instead of the
     * book's chapter.
     */
    public void readBookAtChapter(Activity activity,BookInfoBean bookInfo,int chapterId){
        PermissionHelper.getInstance()
                .requestPermissions(activity, permissions, new ReaderLauncher(activity, bookInfo, chapterId));
    }

    public static void empty(Context context){
    }

    /**
     * Permission callback that keeps the book and the target chapter. from is 1 for whole-book
     * opens and 0 for a chosen chapter, and it is also sent to ReaderActivity.
     */
    class ReaderLauncher implements PermissionHelper.Callback {
        private BookInfoBean bookInfo;
        private Context context;
        private int chapterId;
        private int bookId;
        private int from = 1;

        ReaderLauncher(Context context,BookInfoBean bookInfo){
            this.context = context;
            this.bookInfo = bookInfo;
            this.bookId = bookInfo.id;
        }
        ReaderLauncher(Context context,BookInfoBean bookInfo,int chapterId){
            this.context = context;
            this.bookInfo = bookInfo;
            this.bookId = bookInfo.id;
            this.chapterId = chapterId;
            this.from = 0;
        }
        @Override
        public void onSuccess() {
            //成功
            try {
                if(from == 0){
                    openReader(chapterId,0);
                }else {
                    // Reads the chapter from bookInfo; a null chapter throws, the exception is
                    // caught below, and the reader does not open.
                    chapterId = bookInfo.chapter.id;
                    openReader(chapterId,0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure() {
            //失败
            ToastUtil.showToast(context.getString(R.string.no_storage_permissions));
        }

        /**
         * Every open passes progress 0. SINGLE_TOP reuses a ReaderActivity that is already on top
         * instead of stacking another one.
         */
        void openReader(int chapterId,int progress) {
            try {
                Intent intent = new Intent(context, ReaderActivity.class);
                intent.putExtra("bookId", bookId);
                intent.putExtra("chapterId", chapterId);
                intent.putExtra("from", from);
                intent.putExtra("progress", progress);
                intent.putExtra("bookInfo", bookInfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

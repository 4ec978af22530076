package com.teltavik.onreading.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Copies share texts to the clipboard and sends them, with or without an image file, to
 * Instagram, WhatsApp, Line or the system chooser. The shared text is the content followed by the
 * link.
 */
public class ClipboardHelper {

    private static final String INSTAGRAM = "com.instagram.android";
    private static final String WHATSAPP = "com.whatsapp";
    private static final String LINE = "jp.naver.line.android";

    private static ClipboardHelper instance;

    public static ClipboardHelper getInstance() {
        if (instance == null) instance = new ClipboardHelper();
        return instance;
    }

    public void copyText(Context context, String label, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This replaces the current primary clip, and the label is only metadata; copyToClipboard
        // passes an empty one.
        cm.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Copies the share text (content and link).
     */
    public void copyToClipboard(Context context, String content, String url) {
        copyText(context, "", shareText(content, url));
    }

    public void shareInstagram(Context context, String url, String title, String content) {
        // With a package set, startActivity throws ActivityNotFoundException when that app is not
        // installed, and the exception reaches the caller.
        start(context, textIntent(url, title, content).setPackage(INSTAGRAM));
    }

    public void shareInstagramWithImage(Context context, String url, String title, String content, String imagePath) {
        start(context, imageIntent(context, url, title, content, imagePath).setPackage(INSTAGRAM));
    }

    public void shareWhatsApp(Context context, String url, String title, String content) {
        start(context, textIntent(url, title, content).setPackage(WHATSAPP));
    }

    public void shareWhatsAppWithImage(Context context, String url, String title, String content, String imagePath) {
        start(context, imageIntent(context, url, title, content, imagePath).setPackage(WHATSAPP));
    }

    public void shareLine(Context context, String url, String title, String content) {
        start(context, textIntent(url, title, content).setPackage(LINE));
    }

    public void shareLineWithImage(Context context, String url, String title, String content, String imagePath) {
        start(context, imageIntent(context, url, title, content, imagePath).setPackage(LINE));
    }

    public void shareSystem(Context context, String url, String title, String content) {
        start(context, Intent.createChooser(textIntent(url, title, content), title));
    }

    public void shareSystemWithImage(Context context, String url, String title, String content, String imagePath) {
        start(context, Intent.createChooser(imageIntent(context, url, title, content, imagePath), title));
    }

    private String shareText(String content, String url) {
        // For example, ("abc", "u") gives "abc", a newline, then "u". Empty or null content gives
        // the url alone, or "" when url is null, and an empty url gives the content alone.
        if (TextUtils.isEmpty(content)) return url == null ? "" : url;
        if (TextUtils.isEmpty(url)) return content;
        return content + "\n" + url;
    }

    private Intent textIntent(String url, String title, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, shareText(content, url));
        return intent;
    }

    private Intent imageIntent(Context context, String url, String title, String content, String imagePath) {
        Intent intent = textIntent(url, title, content);
        // Only the type changes after textIntent, so the subject and text extras stay while
        // receivers match it as an image share.
        intent.setType("image/*");
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared in the manifest. A path outside that provider's configured roots makes
        // getUriForFile throw IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imagePath)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private void start(Context context, Intent intent) {
        // A non-Activity context, such as the application, has no task to start into, so NEW_TASK
        // is required there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

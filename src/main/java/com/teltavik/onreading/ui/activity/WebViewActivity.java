/*
 * Shows a web page whose title and address come from the intent, appending the current user's id,
 * token, language, gender and a site flag to the address as query parameters. The WebView is
 * created in code with the application context and added to webViewLayout. Page scripts reach it
 * as appWebView through WebAppInterface, whose methods copy text, forward reward calls to toPay
 * and open ShareActivity. When a page finishes, mWebViewClient hides the page status view and
 * computes a scale that fits the screen width. Links to other sites go to an outside app, and
 * onDestroy detaches and destroys the WebView.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import common.base.click.ClickUtils;
import common.base.util.DensityUtils;

import com.demo.ads.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.databinding.ActivityWebBinding;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.util.ClipboardHelper;
import com.teltavik.onreading.util.LanguageHelper;

public class WebViewActivity extends BaseActivity<ActivityWebBinding> {
    WebView webView;
    String title,url;
    int pageWidth;
    int pageHeight,scaledPageHeight;

    /**
     * Methods marked JavascriptInterface can be called from page scripts as appWebView.name(...),
     * and they run on a WebView background thread rather than the main thread.
     */
    class WebAppInterface {

        @JavascriptInterface
        public void copylink(String copy){
            ClipboardHelper.getInstance().copyText(WebViewActivity.this,"",copy);
        }

        @JavascriptInterface
        public void receiveReward(String items, String order_id, String token){
            // The older call carries no amount, so 0 is passed to toPay.
            toPay(items,0,order_id,token);
        }

        @JavascriptInterface
        public void newReceiveReward(String items, int amount, String order_id, String token){
            toPay(items,amount,order_id,token);
        }

        @JavascriptInterface
        public void facebookInvite(String id,String url,String title,String content){
            try {
                if (ClickUtils.isValidClick()){
                    // Opens the share screen as an image share, carrying the url, title and
                    // content given by the page.
                    startActivity(new Intent(WebViewActivity.this,ShareActivity.class)
                            .putExtra("from","WebViewActivity")
                            .putExtra("share_type","img")
                            .putExtra("title",title)
                            .putExtra("content",content)
                            .putExtra("url",url));
                }


            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void whatsappInvite(String id,String url,String title,String content){


        }


    }

    @Override
    public void initBind() {
        mBinding.pageStatus.setBgColor(getResources().getColor(R.color.bg_default_color));
    }

    @Override
    @SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
    public void configViews() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),new IconBlock(this::finish),new TextBlock(title));

        // Created with the application context rather than this activity, and added to the layout
        // in code so onDestroy can remove and destroy it.
        webView = new WebView(getApplicationContext());
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        mBinding.webViewLayout.addView(webView);
        // The interface is added before loadUrl so that the first page loaded can already call
        // appWebView.
        webView.addJavascriptInterface(new WebAppInterface(),"appWebView");
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(webChromeClient);

        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, a secure page may not load insecure content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // A missing or empty address closes the screen and returns before any parameters are
        // appended to it.
        if (TextUtils.isEmpty(url)){
            finish();
            return;
        }

        // Example: page?p=1 becomes page?p=1&user_id=..., while page becomes page?user_id=...;
        // gender is sent as 0 for a female user and 1 otherwise.
        if (url.contains("?")){
            url = url+"&";
        }else {
            url = url+"?";
        }

        url = url + "user_id=" + CCC.user().id + "&token=" + CCC.user().token+"&language="+ LanguageHelper.getCurrentLanguageName()
                + "&gender=" + (CCC.isFemale() ? "0" : "1")+"&site=1";

        webView.loadUrl(url);

    }

    WebViewClient mWebViewClient  = new WebViewClient(){

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The status view stays visible until the first page finishes.
            mBinding.pageStatus.dismiss();
            mBinding.webViewLayout.setVisibility(View.VISIBLE);
            pageWidth = view.getWidth();
            pageHeight = view.getHeight();
            // Measuring without limits from the parent gives the WebView's own measured size,
            // which the scale below divides into the screen width.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            float owidth = view.getMeasuredWidth();

            // scale the page to fit the screen width
            float scale =  DensityUtils.getScreenWidth() / owidth;

            // Example: a 1080-pixel screen and a measured width of 540 give scale 2. A measured
            // height of 900 then gives scaledPageHeight 1800, and the initial scale is set to 200
            // percent.
            scaledPageHeight = (int) (view.getMeasuredHeight() * scale);

            view.setInitialScale((int) (scale * 100));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the opened page's own site stays here, where appWebView is exposed; a link to
            // any other site opens in the browser.
            Uri target = Uri.parse(url), own = Uri.parse(WebViewActivity.this.url);
            if (TextUtils.equals(target.getScheme(), own.getScheme()) && TextUtils.equals(target.getAuthority(), own.getAuthority()))
                return false;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, target));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // true is returned even when no app can open the link, so the link is never loaded in
            // this WebView.
            return true;
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    private void toPay(String items, int amount, String order_id, String token){

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);

    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from the layout before it is destroyed, and set to null so this
        // block is skipped on a second pass.
        if (webView != null) {
            mBinding.webViewLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows a recommendation screen fetched from the intro endpoint. The response supplies a gender
 * word, highlighted inside a "for you" sentence, and a JSON list of books given to the adapter.
 * Adapter callbacks open a book's detail page, start reading it or add it to the bookshelf. The
 * close button, the discover button, the back key and the back press all lead to openMain, which
 * starts MainActivity and finishes this screen, and the mainOpened flag keeps that to a single
 * start.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.base.listener.SafeClickListener;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.RecommendBookAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.book.BookInfoBean;
import com.teltavik.onreading.util.ActivityLauncher;
import com.teltavik.onreading.databinding.ActivityBookrecomendBinding;
import com.teltavik.onreading.http.ApiUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class BookRecomendActivity extends BaseActivity<ActivityBookrecomendBinding> {
    RecommendBookAdapter adapter;
    /**
     * Set by the first openMain call so that later calls return before starting MainActivity
     * again.
     */
    boolean mainOpened = false;

    @Override
    public void initBind() {
    }

    @Override
    protected void onCreate(Bundle updateBundle) {
        super.onCreate(updateBundle);
        setBarsStyle(this, R.color.bar_light_color, true);
    }

    private void loadIntro() {
        // Called from configViews and from pull-to-refresh; each success replaces the adapter's
        // data rather than appending to it.
        HttpUtil.PostSign(NetPath.INTRO, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The spinner is stopped first so a parse failure later in this block does not
                    // leave it spinning.
                    mBinding.scrollLay.setRefreshing(false);
                    JSONObject jsonObject = new JSONObject(data);
                    int error = jsonObject.optInt("error");
                    // A non-zero error code leaves the current list and text as they were.
                    if (error == 0) {
                        // A missing data object makes the next line throw, and the catch below
                        // absorbs it.
                        JSONObject jData = jsonObject.optJSONObject("data");
                        String gender = jData.optString("gender");
                        String forYou = jData.optString("foryou");
                        highlightForYou(gender, forYou);
                        // The book field is read back as a string and parsed by Gson with a
                        // TypeToken, since a generic list type cannot be given as a plain class.
                        String bookDatas = jData.optString("book");
                        Type listJsonType = new TypeToken<ArrayList<BookInfoBean>>() {
                        }.getType();
                        List<BookInfoBean> bookList = new Gson().fromJson(bookDatas, listJsonType);
                        adapter.setData(bookList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    mBinding.scrollLay.setRefreshing(false);
                    ToastUtil.show(getString(R.string.network_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refresh() {
        mBinding.scrollLay.setRefreshing(true);
        loadIntro();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void configViews() {
        mBinding.recomendBookRv.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recomendBookRv.setLayoutManager(manager);
        adapter = new RecommendBookAdapter(this);
        mBinding.recomendBookRv.setAdapter(adapter);
        // Detail uses a static launcher call while reading needs a launcher instance; any
        // exception from adding to the shelf is printed and swallowed.
        adapter.setListener(new RecommendBookAdapter.OnRecommendActionListener() {
            @Override
            public void onDetailClick(int book_id) {
                ActivityLauncher.openBookDetail(BookRecomendActivity.this, book_id);
            }

            @Override
            public void onReadClick(BookInfoBean bookInfoBean) {
                ActivityLauncher activityLauncher = new ActivityLauncher();
                activityLauncher.readBook(BookRecomendActivity.this, bookInfoBean);
            }

            @Override
            public void onAddClick(BookInfoBean bookInfoBean) {
                try {
                    ApiUtils.getInstance().addBookShelf(BookRecomendActivity.this, bookInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The close and discover buttons both leave through openMain.
        mBinding.closeBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                openMain();
            }
        });

        mBinding.goDiscoverBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                openMain();
            }
        });
        mBinding.scrollLay.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        // The first load starts with the spinner showing; the refresh listener, attached
        // afterwards, reloads the same endpoint.
        mBinding.scrollLay.setRefreshing(true);
        loadIntro();
        mBinding.scrollLay.setOnRefreshListener(() -> refresh());
    }

    /**
     * 改变字符的颜色
     */
    public void highlightForYou(String tvTag, String content) {
        // The tag is compiled as a regular expression, so characters such as dots or brackets act
        // as pattern syntax, and only the first match is coloured: for example tag "girl" in
        // "Picked for girl readers" colours characters 11 to 15 while the rest keeps the base
        // colour.
        mBinding.forYouTv.setTextColor(Color.parseColor("#212224"));
        Pattern patternTitle = Pattern.compile(tvTag);
        Matcher matcherTitle = patternTitle.matcher(content);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        if (matcherTitle.find()) {
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F5602A")), matcherTitle.start(), matcherTitle.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.forYouTv.setText(stringBuilder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Written on every destroy of this screen, whichever exit path led here.
        SpHelper.getInstance().putBoolean("first_open_app", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to openMain and then to the default key handling, which can reach
        // onBackPressed later; mainOpened keeps MainActivity from starting twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openMain();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before openMain, which still starts MainActivity unless
        // the flag is already set.
        super.onBackPressed();
        openMain();
    }

    /**
     * An exception while starting MainActivity is printed and swallowed, and mainOpened stays set,
     * so later calls do nothing.
     */
    private void openMain() {
        try {
            if (mainOpened) {
                return;
            }
            mainOpened = true;
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Two-step onboarding screen: the user first picks a gender, then chooses interest tags loaded
 * from the server, and the chosen tag ids are posted back. A gender tap stores the choice and
 * switches to step two. It also posts a message to animHandler 500 ms later, which animates the
 * card that was not picked out of view and slides the tag list and confirm button in. Each way out
 * (skip, back, a successful post or used-up retries) goes through finishAndNavigate, whose
 * finished flag lets it act once. That method either hands result code 101 to the caller or starts
 * the recommendations screen.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import common.base.listener.SafeClickListener;
import common.base.util.SpHelper;
import common.base.util.ToastUtil;
import com.google.gson.Gson;

import com.app.views.FlowLayoutManager;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.PreferenceTag;
import com.teltavik.onreading.databinding.ActivityPreferenceBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.adapter.PreferenceTagAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class PreferenceActivity extends BaseActivity<ActivityPreferenceBinding> {

    PreferenceTagAdapter tagAdapter;
    boolean isFemale;

    @Override
    public void initBind() {
    }

    @Override
    @SuppressLint("WrongConstant")
    public void configViews() {
        // Back and skip both leave without posting any tags.
        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                finishAndNavigate();
            }
        });
        mBinding.titleRightTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                finishAndNavigate();
            }
        });
        // Step 1 shows only the gender cards; the tag area stays hidden until a gender is picked.
        showStep(1);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(false, -1, 8, 20);
        mBinding.preferencesRv.setLayoutManager(flowLayoutManager);
        tagAdapter = new PreferenceTagAdapter(this);
        mBinding.preferencesRv.setAdapter(tagAdapter);

        mBinding.genderGirlLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                // The gender is stored before showStep(2), which picks its subtitle through
                // CCC.isFemale().
                SpHelper.getInstance().putString("user_gender", "female");
                isFemale = true;
                mBinding.genderGirlIv.setImageResource(R.mipmap.icon_select);
                mBinding.genderBoyIv.setImageResource(R.mipmap.icon_unselect);
                showStep(2);
                // Message 0 fades out the boy card, the one not picked, and then slides the tag
                // list in.
                animHandler.sendEmptyMessageDelayed(0, 500);
            }
        });
        mBinding.genderBoyLay.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                SpHelper.getInstance().putString("user_gender", "male");
                isFemale = false;
                mBinding.genderBoyIv.setImageResource(R.mipmap.icon_select);
                mBinding.genderGirlIv.setImageResource(R.mipmap.icon_unselect);
                showStep(2);
                // Message 1 fades out the girl card and moves the boy card up into its place
                // before the tag list slides in.
                animHandler.sendEmptyMessageDelayed(1, 500);
            }
        });

        mBinding.confirmBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View view) {
                // The confirm button posts whatever is selected; with nothing selected, an empty
                // string is sent.
                List<PreferenceTag> selectedTags = tagAdapter.getSelectedTags();
                if (selectedTags != null && selectedTags.size() > 0) {
                    List<Integer> tagList = new ArrayList<>();
                    for (PreferenceTag tag : selectedTags) {
                        tagList.add(tag.id);
                    }
                    // The HashSet drops repeated ids, so 3, 5, 3 becomes 3 and 5 in no fixed
                    // order, and Gson writes them as a JSON array such as [3,5].
                    HashSet set = new HashSet(tagList);
                    ArrayList newTagList = new ArrayList(set);
                    String json = new Gson().toJson(newTagList);
                    submitPreferences(json);
                } else {
                    submitPreferences("");
                }

            }
        });

        loadPreferences();
    }

    /**
     * Expects error 0 and a data.item field holding a JSON array string of tags. Any other reply
     * leaves the adapter untouched, and parse failures are only logged.
     */
    private void loadPreferences() {
        HttpUtil.PostSign(NetPath.getPreference, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject obj = new JSONObject(t);
                    int ret = obj.optInt("error");
                    if (ret == 0) {
                        JSONObject data = obj.optJSONObject("data");
                        String tagsStr = data.optString("item");
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<PreferenceTag>>() {
                        }.getType();
                        List<PreferenceTag> tagList = new Gson().fromJson(tagsStr, type);
                        tagAdapter.setData(tagList);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    ToastUtil.show(getString(R.string.cant_connect_network));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One budget shared by all retries. It is decremented before each send, so at most three
     * requests go out.
     */
    int retryCount = 3;

    private void submitPreferences(String tag_list) {
        // Decrementing first means the check in onError sees the count after this send: 2 after
        // the first, 1 after the second, 0 after the third.
        retryCount--;
        HttpUtil.PostSign(NetPath.postPreference, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                // Any reply counts as success; the body is not read, and the screen is left at
                // once.
                finishAndNavigate();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    if (retryCount > 0) {
                        // Retries with the same tag_list. Starting from 3, sends run at counts 2,
                        // 1 and 0, and the third failure finishes the screen without the tags
                        // saved.
                        submitPreferences(tag_list);
                    } else {
                        finishAndNavigate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "tag_list", tag_list);
    }

    private void showStep(int step) {
        if (step == 1) {
            mBinding.tips1.setText(getString(R.string.gender_subtitle));
            // INVISIBLE hides the skip text in step 1 but keeps its space in the title bar.
            mBinding.titleRightTv.setVisibility(View.INVISIBLE);
            mBinding.lay2.setVisibility(View.GONE);
            mBinding.lay1.setVisibility(View.VISIBLE);
        } else {
            mBinding.tips1.setText(getString(CCC.isFemale() ? R.string.pre_subtitle_p2 : R.string.pre_subtitle_p));
            mBinding.titleRightTv.setVisibility(View.VISIBLE);

            // lay1 fades for 300 ms and is set GONE when the fade ends. lay2 then slides up from
            // one own height below over 200 ms and becomes VISIBLE only when the slide ends.
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(300);
            mBinding.lay1.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.lay1.setVisibility(View.GONE);
                    // Tapping the other gender calls showStep(2) again, and this check stops lay2
                    // from sliding in a second time.
                    if (mBinding.lay2.getVisibility() != View.VISIBLE) {
                        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                                Animation.RELATIVE_TO_SELF, 0f);
                        translateAnimation.setDuration(200);
                        mBinding.lay2.startAnimation(translateAnimation);
                        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mBinding.lay2.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * The Handler is created on the thread that builds the activity, so its animation work runs
     * there. Messages 0 and 1 come only from the gender taps.
     */
    Handler animHandler = new Handler(new Handler.Callback() {
        // Used for both the fade and the slide, so each step of the gender animation lasts 500 ms.
        int animDuration = 500;

        @Override
        public boolean handleMessage(@NonNull Message msg) {

            try {
                if (msg.what == 0) {
                    // The visibility check makes a repeated message do nothing once this card is
                    // GONE.
                    if (mBinding.genderBoyLay.getVisibility() == View.VISIBLE) {
                        AlphaAnimation animation = new AlphaAnimation(1, 0);
                        animation.setDuration(animDuration);
                        mBinding.genderBoyLay.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mBinding.genderBoyLay.setVisibility(View.GONE);
                                if (mBinding.preferencesRv.getVisibility() != View.VISIBLE) {
                                    // The tag list slides up from one own height below, and it and
                                    // the confirm button become VISIBLE only when the slide ends.
                                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                                            Animation.RELATIVE_TO_SELF, 0f);
                                    translateAnimation.setDuration(animDuration);
                                    mBinding.preferencesRv.startAnimation(translateAnimation);
                                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            mBinding.preferencesRv.setVisibility(View.VISIBLE);
                                            mBinding.confirmBtn.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } else if (msg.what == 1) {
                    if (mBinding.genderGirlLay.getVisibility() == View.VISIBLE) {
                        AlphaAnimation animation = new AlphaAnimation(1, 0);
                        animation.setDuration(animDuration);
                        mBinding.genderGirlLay.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // While the girl card fades, the boy card is moved up by its own
                                // height, taking the girl card's place on screen.
                                TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                        Animation.RELATIVE_TO_SELF, -1f);
                                animation1.setDuration(animDuration);
                                mBinding.genderBoyLay.startAnimation(animation1);

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mBinding.genderGirlLay.setVisibility(View.GONE);
                                // Once the girl card is GONE, the layout itself moves the boy card
                                // up, so a zero-distance translate replaces the upward one and the
                                // card is not shifted twice.
                                TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                        Animation.RELATIVE_TO_SELF, 0f);
                                animation1.setDuration(animDuration);
                                mBinding.genderBoyLay.startAnimation(animation1);

                                // The same guard as for message 0 stops the tag list from sliding
                                // in again.
                                if (mBinding.preferencesRv.getVisibility() != View.VISIBLE) {
                                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                                            Animation.RELATIVE_TO_SELF, 0f);
                                    translateAnimation.setDuration(animDuration);
                                    mBinding.preferencesRv.startAnimation(translateAnimation);
                                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            mBinding.preferencesRv.setVisibility(View.VISIBLE);
                                            mBinding.confirmBtn.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // here.
            return false;
        }
    });

    /**
     * finishAndNavigate sets the result or starts the recommendations, which lead on to
     * MainActivity, before super.onBackPressed finishes this screen.
     */
    @Override
    public void onBackPressed() {
        finishAndNavigate();
        super.onBackPressed();
    }

    /**
     * Set on the first call, so later calls from the back key, the skip text or a late network
     * reply return at once.
     */
    boolean finished = false;

    private void finishAndNavigate() {
        try {
            if (finished) return;
            finished = true;
            // "from" = "set" returns result code 101 to the caller instead of starting the
            // recommendations for the picked preferences.
            String from = getIntent().getStringExtra("from");
            if (TextUtils.equals(from, "set")) {
                setResult(101);
            } else {
                startActivity(new Intent(PreferenceActivity.this, BookRecomendActivity.class));
            }
            // This screen finishes in both cases, after the result is set or the next screen is
            // started.
            PreferenceActivity.this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar and navigation bar styling is applied right after the base setup in
        // super.onCreate.
        setBarsStyle(this, R.color.status_bar_color, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls finishAndNavigate here and again through the default back handling;
        // the finished flag makes the second call return at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndNavigate();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (animHandler != null) {
                // Pending delayed messages are dropped so that a gender animation does not start
                // on a destroyed screen's views.
                animHandler.removeCallbacksAndMessages(null);
                animHandler = null;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}

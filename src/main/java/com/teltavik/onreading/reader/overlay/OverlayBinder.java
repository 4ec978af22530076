/*
 * Binds icon, title and secondary-action blocks onto views found by fixed IDs inside a
 * RelativeLayout. bind stores each non-null block's views on that block, then its apply method
 * copies the settings onto them and installs click listeners. Each block is bound in its own
 * try/catch, so a bad color string or missing view is printed and the remaining blocks are still
 * bound. Settings are read once during bind, while callbacks are read at click time.
 */
package com.teltavik.onreading.reader.overlay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavik.onreading.R;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;

public class OverlayBinder {
    /**
     * 绑定布局中的图标和标题信息
     *
     * @param layout 所在的布局
     * @param icon   主要图标
     * @param title  主要文案
     */
    public static void bindBlocks(RelativeLayout layout, IconBlock icon, TextBlock title) {
        // No action block is passed, so the action views are left untouched.
        bind(layout, icon, title, null);
    }

    /**
     * 绑定布局中的图标、标题和附加操作信息
     *
     * @param layout 所在的布局
     * @param icon   主要图标
     * @param title  主要文案
     * @param action 附加操作
     */
    public static void bind(RelativeLayout layout, IconBlock icon, TextBlock title, ActionBlock action) {
        // A null layout makes the call a no-op; each null block is skipped.
        if (null == layout) {
            return;
        }
        if (null != icon) {
            try {
                icon.imageView = (ImageView) layout.findViewById(R.id.action_icon);
                applyIconBlock(icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != title) {
            try {
                title.textView = (TextView) layout.findViewById(R.id.title_desc);
                applyTextBlock(title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != action) {
            try {
                action.textView = (TextView) layout.findViewById(R.id.action_desc);
                action.imageView = (ImageView) layout.findViewById(R.id.action);
                applyActionBlock(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Blank fields leave the view unchanged. Color.parseColor throws on an unparseable string,
     * which ends this method after the text is set; bind catches the exception.
     */
    private static void applyTextBlock(TextBlock block) {
        if (!TextUtils.isEmpty(block.text)) {
            block.textView.setText(block.text);
        }
        if (!TextUtils.isEmpty(block.textColor)) {
            block.textView.setTextColor(Color.parseColor(block.textColor));
        }
        if (0 != block.textSize) {
            // The size goes to setTextSize unconverted, whereas the action text converts it
            // through DensityUtils first.
            block.textView.setTextSize(block.textSize);
        }
        // Bold always switches to the monospace typeface; false leaves the current typeface.
        if (block.bold) {
            block.textView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        }
    }

    private static void applyIconBlock(IconBlock block) {
        if (block.imageResId != 0) {
            block.imageView.setImageResource(block.imageResId);
        }
        // The listener is set even when imageResId is 0.
        block.imageView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                if (null != block.callback) {
                    block.callback.onAction();
                }
            }
        });
    }

    private static void applyActionBlock(ActionBlock block) {
        // Text and image are exclusive, and the image branch runs second, so it wins. Example:
        // text "More" with imageResId 0 shows only the text; empty text with imageResId 0 hides
        // both; both set shows only the image.
        if (TextUtils.isEmpty(block.text)) {
            block.textView.setVisibility(View.GONE);
        } else {
            block.textView.setVisibility(View.VISIBLE);
            block.imageView.setVisibility(View.GONE);
            block.textView.setText(block.text);
            if (!TextUtils.isEmpty(block.textColor)) {
                block.textView.setTextColor(Color.parseColor(block.textColor));
            }
            if (0 != block.textSize) {
                block.textView.setTextSize(DensityUtils.convertSize(block.textSize));
            }
            block.textView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Exceptions thrown by the callback are printed, not propagated out of the
                    // click handler.
                    try {
                        if (null != block.callback) {
                            block.callback.onSecondaryAction();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (0 == block.imageResId) {
            block.imageView.setVisibility(View.GONE);
        } else {
            block.imageView.setVisibility(View.VISIBLE);
            block.textView.setVisibility(View.GONE);
            block.imageView.setImageResource(block.imageResId);
            block.imageView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    try {
                        if (null != block.callback) {
                            block.callback.onSecondaryAction();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}

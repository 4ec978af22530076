/*
 * Binds the activity_bookrank layout: a divider view, six RadioButton tabs, a RadioGroup, a
 * NoScrollViewPager and an included title bar exposed as its own LayoutTitleBinding. Both inflate
 * overloads pass their root to bind. bind resolves each id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The title bar is found as a plain View
 * and handed to LayoutTitleBinding.bind, so its children sit behind a nested binding rather than
 * being flattened into this class.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.ads.R;
import com.teltavik.onreading.view.NoScrollViewPager;

public final class ActivityBookrankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  @NonNull
  public final RadioButton rbTab4;

  @NonNull
  public final RadioButton rbTab5;

  @NonNull
  public final RadioButton rbTab6;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final NoScrollViewPager tabViewpager;

  /**
   * Nested binding for the included title layout; its child views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding titleLay;

  private ActivityBookrankBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RadioButton rbTab3,
      @NonNull RadioButton rbTab4, @NonNull RadioButton rbTab5, @NonNull RadioButton rbTab6,
      @NonNull RadioGroup tabLayout, @NonNull NoScrollViewPager tabViewpager,
      @NonNull LayoutTitleBinding titleLay) {
    this.rootView = rootView;
    this.line = line;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rbTab4 = rbTab4;
    this.rbTab5 = rbTab5;
    this.rbTab6 = rbTab6;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; attachment happens only
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bookrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookrankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks out with id still holding
    // the missing view's id, for example R.id.rb_tab_4 when only the fourth tab is absent.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_tab_1;
      RadioButton rbTab1 = rootView.findViewById(id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = rootView.findViewById(id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rb_tab_3;
      RadioButton rbTab3 = rootView.findViewById(id);
      if (rbTab3 == null) {
        break missingId;
      }

      id = R.id.rb_tab_4;
      RadioButton rbTab4 = rootView.findViewById(id);
      if (rbTab4 == null) {
        break missingId;
      }

      id = R.id.rb_tab_5;
      RadioButton rbTab5 = rootView.findViewById(id);
      if (rbTab5 == null) {
        break missingId;
      }

      id = R.id.rb_tab_6;
      RadioButton rbTab6 = rootView.findViewById(id);
      if (rbTab6 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RadioGroup tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      NoScrollViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.title_lay;
      // Looked up as a plain View because the included layout is wrapped below by its own binding
      // class.
      View titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }
      // Runs only after every other required view has been found, so a failure above means the
      // title binding is never created.
      LayoutTitleBinding binding_titleLay = LayoutTitleBinding.bind(titleLay);

      return new ActivityBookrankBinding((RelativeLayout) rootView, line, rbTab1, rbTab2, rbTab3,
          rbTab4, rbTab5, rbTab6, tabLayout, tabViewpager, binding_titleLay);
    }
    // Converts the failing id to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

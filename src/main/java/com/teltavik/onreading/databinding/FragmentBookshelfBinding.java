/*
 * Keeps typed references to the views of R.layout.fragment_bookshelf so callers find them once
 * rather than on every use. The two inflate methods build the view tree and pass its root to bind.
 * bind resolves every required ID under that root and then either builds the object or throws,
 * naming the first ID it could not find. The constructor is private and only bind calls it, so
 * every public field is non-null whenever an instance exists. Each instance refers only to the one
 * tree it was bound to.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.app.views.PageStatusLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teltavik.onreading.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its RelativeLayout type; bind casts the root to
   * that type, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookShelfNoDataLay;

  @NonNull
  public final RelativeLayout bookshelfBottomLine;

  @NonNull
  public final RecyclerView bookshelfRv;

  @NonNull
  public final NestedScrollView bookshelfSc;

  @NonNull
  public final TextView bookshlefBookNumTv;

  @NonNull
  public final TextView bsBtnTv;

  @NonNull
  public final TextView bsTipsTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ViewFlipper flipperLay;

  @NonNull
  public final TextView goBsBtn;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView readHisBtn;

  @NonNull
  public final RelativeLayout rightLay;

  /**
   * Found by R.id.root_lay beneath the root; it cannot be the root itself, which is a
   * RelativeLayout, and getRoot does not return it, so code needing the CoordinatorLayout must use
   * this field.
   */
  @NonNull
  public final CoordinatorLayout rootLay;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ImageView signinBtn;

  @NonNull
  public final RecyclerView tuijian1Rv;

  @NonNull
  public final RecyclerView tuijian2Rv;

  @NonNull
  public final Toolbar userDetailToolbar;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewHon;

  /**
   * Private, so instances come only from bind after its null checks; it just stores the references
   * and does no lookups of its own.
   */
  private FragmentBookshelfBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookShelfNoDataLay, @NonNull RelativeLayout bookshelfBottomLine,
      @NonNull RecyclerView bookshelfRv, @NonNull NestedScrollView bookshelfSc,
      @NonNull TextView bookshlefBookNumTv, @NonNull TextView bsBtnTv, @NonNull TextView bsTipsTv,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView deleteBtn,
      @NonNull ViewFlipper flipperLay, @NonNull TextView goBsBtn,
      @NonNull PageStatusLayout pageStatus, @NonNull ImageView readHisBtn,
      @NonNull RelativeLayout rightLay, @NonNull CoordinatorLayout rootLay,
      @NonNull SwipeRefreshLayout scrollLay, @NonNull ImageView searchBtn,
      @NonNull ImageView signinBtn, @NonNull RecyclerView tuijian1Rv,
      @NonNull RecyclerView tuijian2Rv, @NonNull Toolbar userDetailToolbar, @NonNull View vLine,
      @NonNull View viewHon) {
    this.rootView = rootView;
    this.bookShelfNoDataLay = bookShelfNoDataLay;
    this.bookshelfBottomLine = bookshelfBottomLine;
    this.bookshelfRv = bookshelfRv;
    this.bookshelfSc = bookshelfSc;
    this.bookshlefBookNumTv = bookshlefBookNumTv;
    this.bsBtnTv = bsBtnTv;
    this.bsTipsTv = bsTipsTv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.deleteBtn = deleteBtn;
    this.flipperLay = flipperLay;
    this.goBsBtn = goBsBtn;
    this.pageStatus = pageStatus;
    this.readHisBtn = readHisBtn;
    this.rightLay = rightLay;
    this.rootLay = rootLay;
    this.scrollLay = scrollLay;
    this.searchBtn = searchBtn;
    this.signinBtn = signinBtn;
    this.tuijian1Rv = tuijian1Rv;
    this.tuijian2Rv = tuijian2Rv;
    this.userDetailToolbar = userDetailToolbar;
    this.vLine = vLine;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout_ attributes, and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attachToRoot is
    // false so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    // When attachToParent is true the parent is dereferenced, so a non-null parent is required in
    // that case; the root is added before bind runs, and bind searches only from the inflated
    // root, not from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // The label lets any failed lookup skip the constructor call and go straight to the error
    // path; id holds the ID of the lookup just attempted, which is how the message names the right
    // view.
    missingId: {
      id = R.id.book_shelf_no_data_lay;
      // findViewById searches this view and its descendants and returns the first match, so with a
      // duplicated ID only one view is bound. Its generic result is assigned to the declared type,
      // so a view of another class under this ID throws ClassCastException instead of reaching the
      // null check.
      LinearLayout bookShelfNoDataLay = rootView.findViewById(id);
      if (bookShelfNoDataLay == null) {
        break missingId;
      }

      // Example: if book_shelf_no_data_lay is found but bookshelf_bottom_line is not, id still
      // equals R.id.bookshelf_bottom_line at the break, the message ends in
      // id/bookshelf_bottom_line, and none of the later IDs is looked up.
      id = R.id.bookshelf_bottom_line;
      RelativeLayout bookshelfBottomLine = rootView.findViewById(id);
      if (bookshelfBottomLine == null) {
        break missingId;
      }

      id = R.id.bookshelf_rv;
      RecyclerView bookshelfRv = rootView.findViewById(id);
      if (bookshelfRv == null) {
        break missingId;
      }

      id = R.id.bookshelf_sc;
      NestedScrollView bookshelfSc = rootView.findViewById(id);
      if (bookshelfSc == null) {
        break missingId;
      }

      id = R.id.bookshlef_book_num_tv;
      TextView bookshlefBookNumTv = rootView.findViewById(id);
      if (bookshlefBookNumTv == null) {
        break missingId;
      }

      id = R.id.bs_btn_tv;
      TextView bsBtnTv = rootView.findViewById(id);
      if (bsBtnTv == null) {
        break missingId;
      }

      id = R.id.bs_tips_tv;
      TextView bsTipsTv = rootView.findViewById(id);
      if (bsTipsTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.flipper_lay;
      ViewFlipper flipperLay = rootView.findViewById(id);
      if (flipperLay == null) {
        break missingId;
      }

      id = R.id.go_bs_btn;
      TextView goBsBtn = rootView.findViewById(id);
      if (goBsBtn == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = rootView.findViewById(id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.read_his_btn;
      ImageView readHisBtn = rootView.findViewById(id);
      if (readHisBtn == null) {
        break missingId;
      }

      id = R.id.right_lay;
      RelativeLayout rightLay = rootView.findViewById(id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.root_lay;
      CoordinatorLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      SwipeRefreshLayout scrollLay = rootView.findViewById(id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.signin_btn;
      ImageView signinBtn = rootView.findViewById(id);
      if (signinBtn == null) {
        break missingId;
      }

      id = R.id.tuijian1_rv;
      RecyclerView tuijian1Rv = rootView.findViewById(id);
      if (tuijian1Rv == null) {
        break missingId;
      }

      id = R.id.tuijian2_rv;
      RecyclerView tuijian2Rv = rootView.findViewById(id);
      if (tuijian2Rv == null) {
        break missingId;
      }

      id = R.id.user_detail_toolbar;
      Toolbar userDetailToolbar = rootView.findViewById(id);
      if (userDetailToolbar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = rootView.findViewById(id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the root's cast is checked here, so a root of
      // the wrong class fails only after every child was found.
      return new FragmentBookshelfBinding((RelativeLayout) rootView, bookShelfNoDataLay,
          bookshelfBottomLine, bookshelfRv, bookshelfSc, bookshlefBookNumTv, bsBtnTv, bsTipsTv,
          collapsingToolbarLayout, deleteBtn, flipperLay, goBsBtn, pageStatus, readHisBtn, rightLay,
          rootLay, scrollLay, searchBtn, signinBtn, tuijian1Rv, tuijian2Rv, userDetailToolbar,
          vLine, viewHon);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // bound object; the views already found are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

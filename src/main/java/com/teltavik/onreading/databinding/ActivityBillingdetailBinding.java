/*
 * Holds typed references to the views of the billing-detail layout. The inflate overloads inflate
 * R.layout.activity_billingdetail, optionally attach it to a parent, and pass the root to bind.
 * bind looks up every required view by ID and builds the instance. Instances come only from bind,
 * so every field is non-null; the result exposes three tab radio buttons, their radio group, three
 * tab views, a nested title binding and a ViewPager.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.onreading.R;

public final class ActivityBillingdetailBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so the layout's top element must be one.
     */
    private final LinearLayout rootView;
    public final RadioButton rbTabC;
    public final RadioButton rbTabL;
    public final RadioButton rbTabR;
    public final RadioGroup rgTab;
    /**
     * Binding for the included title layout, built from the view with ID title_lay.
     */
    public final LayoutTitleBinding titleLay;
    public final View vTabC;
    public final View vTabL;
    public final View vTabR;
    public final ViewPager viewPager;

    private ActivityBillingdetailBinding(LinearLayout linearLayout, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, LayoutTitleBinding layoutTitleBinding, View view, View view2, View view3, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.rbTabC = radioButton;
        this.rbTabL = radioButton2;
        this.rbTabR = radioButton3;
        this.rgTab = radioGroup;
        this.titleLay = layoutTitleBinding;
        this.vTabC = view;
        this.vTabL = view2;
        this.vTabR = view3;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and is not attached anywhere.
     */
    public static ActivityBillingdetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params; when z
     * is true the view is added explicitly afterwards, which requires a non-null viewGroup.
     */
    public static ActivityBillingdetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_billingdetail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBillingdetailBinding bind(View view) {
        // i holds the ID currently being looked up, in the fixed order rbTabC, rbTabL, rbTabR,
        // rgTab, title_lay, vTabC, vTabL, vTabR, view_pager.
        int i = R.id.rbTabC;
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.rbTabC);
        if (radioButton != null) {
            i = R.id.rbTabL;
            RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.rbTabL);
            if (radioButton2 != null) {
                i = R.id.rbTabR;
                RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.rbTabR);
                if (radioButton3 != null) {
                    i = R.id.rgTab;
                    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rgTab);
                    if (radioGroup != null) {
                        i = R.id.title_lay;
                        View findViewById = view.findViewById(R.id.title_lay);
                        if (findViewById != null) {
                            LayoutTitleBinding bind = LayoutTitleBinding.bind(findViewById);
                            i = R.id.vTabC;
                            View findViewById2 = view.findViewById(R.id.vTabC);
                            if (findViewById2 != null) {
                                i = R.id.vTabL;
                                View findViewById3 = view.findViewById(R.id.vTabL);
                                if (findViewById3 != null) {
                                    i = R.id.vTabR;
                                    View findViewById4 = view.findViewById(R.id.vTabR);
                                    if (findViewById4 != null) {
                                        i = R.id.view_pager;
                                        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
                                        if (viewPager != null) {
                                            return new ActivityBillingdetailBinding((LinearLayout) view, radioButton, radioButton2, radioButton3, radioGroup, bind, findViewById2, findViewById3, findViewById4, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rbTabR is absent, i still
        // holds R.id.rbTabR and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

package com.teltavik.onreading.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.teltavik.onreading.adapter.BillingListAdapter;
import com.teltavik.onreading.bookshelf.BillingDetailFragment;
import com.teltavik.onreading.bookshelf.DiscoverHomeFragment;
import com.teltavik.onreading.databinding.FragmentBillingdetailBinding;
import com.teltavik.onreading.databinding.FragmentDiscoverHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    private static void show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void appFragmentGetsItsBindingAsItsView() {
        BillingDetailFragment fragment = new BillingDetailFragment();
        fragment.setBillingType(3);
        show(fragment);

        assertTrue(fragment.mBinding instanceof FragmentBillingdetailBinding);
        assertSame(fragment.mBinding.getRoot(), fragment.getView());
        // onViewCreated ran against the inflated binding
        assertTrue(fragment.mBinding.recyclerView.getAdapter() instanceof BillingListAdapter);
    }

    @Test
    public void discoverTabFindsItsBindingThroughLazyFragment() {
        DiscoverHomeFragment fragment = new DiscoverHomeFragment();
        show(fragment);

        assertTrue(fragment.mBinding instanceof FragmentDiscoverHomeBinding);
        assertSame(fragment.mBinding.getRoot(), fragment.getView());
    }
}

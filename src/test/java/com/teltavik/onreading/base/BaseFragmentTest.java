package com.teltavik.onreading.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.teltavik.onreading.adapter.BillingListAdapter;
import com.teltavik.onreading.bookshelf.BillingDetailFragment;
import com.teltavik.onreading.bookshelf.LazyFragment;
import com.teltavik.onreading.databinding.FragmentBillingdetailBinding;
import com.teltavik.onreading.databinding.FragmentBookrankBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A LazyFragment subclass as DiscoverHomeFragment is, without its network start. */
    public static class LazyProbe extends LazyFragment<FragmentBookrankBinding> {
        @Override public void onFirstVisible() { }
        @Override public void onVisible() { }
        @Override public void onHidden() { }
    }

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
        assertTrue(((FragmentBillingdetailBinding) fragment.mBinding).recyclerView.getAdapter() instanceof BillingListAdapter);
    }

    @Test
    public void bindingTypeIsFoundThroughLazyFragment() {
        LazyProbe fragment = new LazyProbe();
        show(fragment);

        assertNotNull(fragment.mBinding);
        assertTrue(fragment.mBinding instanceof FragmentBookrankBinding);
        assertSame(fragment.mBinding.getRoot(), fragment.getView());
    }
}

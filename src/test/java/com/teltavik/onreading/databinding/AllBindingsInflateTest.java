package com.teltavik.onreading.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/** Every binding class of the app and of the ad module inflates its layout from the linked resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllBindingsInflateTest {

    private static List<String> bindingClasses(String pkg) throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = AllBindingsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            for (String f : new File(dirs.nextElement().toURI()).list()) {
                if (f.endsWith("Binding.class")) {
                    names.add(pkg + "." + f.substring(0, f.length() - 6));
                }
            }
        }
        return names;
    }

    @Test
    public void everyBindingInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Context ctx = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> classes = bindingClasses("com.teltavik.onreading.databinding");
        classes.addAll(bindingClasses("com.demo.ads.databinding"));
        List<String> failures = new ArrayList<>();
        for (String name : classes) {
            Class<?> c = Class.forName(name);
            try {
                ViewBinding binding;
                try {
                    Method m = c.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) m.invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // <merge> layouts inflate straight into their parent.
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) m.invoke(null, inflater, new FrameLayout(ctx));
                }
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // Layouts that code inflates without a binding class.
        int[] plain = {R.layout.act_google_pay, R.layout.dialog_app_reward, R.layout.dialog_coupon,
                R.layout.dialog_notice, R.layout.dialog_sign_in, R.layout.dialog_update,
                R.layout.home_banner_image_item, R.layout.item_flipper, R.layout.item_focus_ad};
        for (int id : plain) {
            try {
                assertNotNull(inflater.inflate(id, null));
            } catch (RuntimeException e) {
                failures.add(ctx.getResources().getResourceEntryName(id) + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(classes.size() >= 123);
    }

    @Test
    public void literalIdsNameTheResourcesTheCodeMeans() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("layout/reader_page_loading", ctx.getResources().getResourceName(2131493134).split(":")[1]);
        assertEquals("layout/layout_help_group_item", ctx.getResources().getResourceName(2131493037).split(":")[1]);
        assertEquals("id/loading_page_data_lay", ctx.getResources().getResourceName(2131296928).split(":")[1]);
        assertEquals("mipmap/icon_back_dark", ctx.getResources().getResourceName(2131623995).split(":")[1]);
        assertEquals("drawable/pref_tag_s", ctx.getResources().getResourceName(2131231246).split(":")[1]);
        assertEquals("Please install Facebook first",
                String.format(ctx.getString(2131821104), ctx.getString(2131821191)));
    }
}

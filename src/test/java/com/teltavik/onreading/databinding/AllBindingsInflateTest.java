package com.teltavik.onreading.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric resource ids that the code names keep the resources the code means in the linked resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllBindingsInflateTest {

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

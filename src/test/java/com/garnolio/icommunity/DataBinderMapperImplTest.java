/*
 * Checks the data binding mapper. Every layout in its lookup must inflate through DataBindingUtil
 * to the binding class derived from the layout name, with a root carrying the matching layout tag.
 * getDataBinder must tell apart a wrong tag, a missing tag and an unknown layout. One inflater and
 * one mapper instance serve all tests.
 */
package com.garnolio.icommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnolio.marakez.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutInflatesToItsBindingThroughTheRegisteredMapper() {
        // The lookup must hold exactly 41 layouts; adding or removing one changes both this count
        // and the loop bound.
        assertEquals(41, DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size());
        for (int i = 0; i < 41; i++) {
            int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            StringBuilder expected = new StringBuilder();
            // Each underscore-separated part is capitalised and joined, so activity_main gives
            // ActivityMainBindingImpl.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The one layout whose binding class does not follow the name rule is mapped
            // explicitly.
            String impl = name.equals("activity_public_area_brisavan")
                    ? "ActivityPublicAreaVariantBindingImpl" : expected + "BindingImpl";
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertEquals(name, "databinding." + impl, binding.getClass().getName());
            // The expected root tag is "layout/" + name + "_0", the form the mapper matches
            // against.
            assertEquals("layout/" + name + "_0", binding.getRoot().getTag());
        }
    }

    @Test
    public void rejectsViewsWithAnotherOrNoTagAndIgnoresUnknownLayouts() {
        View dialog = inflater.inflate(R.layout.dialog_confirm, null, false);
        try {
            // The dialog's root is tagged for another layout, so an IllegalArgumentException
            // quoting the received tag is expected.
            mapper.getDataBinder(null, dialog, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/dialog_confirm_0", e.getMessage());
        }
        try {
            // A bare View has no tag. The mapper must throw a RuntimeException that is not an
            // IllegalArgumentException, and the catch order enforces that.
            mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            fail("no tag must not be reported as a wrong tag");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // Layout ids unknown to the mapper, including 0 with a null view, return null rather than
        // throwing.
        assertNull(mapper.getDataBinder(null, dialog, android.R.layout.simple_list_item_1));
        assertNull(mapper.getDataBinder(null, null, 0));
    }

    @Test
    public void listsTheBaseAdaptersMapperInAFreshList() {
        // collectDependencies must return exactly one mapper, the base adapters one.
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(1, dependencies.size());
        assertSame(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, dependencies.get(0).getClass());
    }
}

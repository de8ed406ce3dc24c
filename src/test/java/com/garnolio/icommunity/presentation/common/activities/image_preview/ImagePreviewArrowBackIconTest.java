/*
 * Composes the image preview's back-button content and checks it emits one Icon carrying a content
 * description and the shared arrow vector. The vector's name, mirroring flag and path data are
 * asserted exactly.
 */
package com.garnolio.icommunity.presentation.common.activities.image_preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import org.junit.Test;

public class ImagePreviewArrowBackIconTest {
    @Test
    public void iconButtonContentShowsTheLeftArrow() {
        Composer composer = new Composer();
        ComposeUiNode root = composer.compose((c, changed) -> ImagePreviewArrowBackIconKt.getImagePreviewArrowBackButtonIcon().invoke());
        ComposeUiNode icon = root.children.get(0);
        assertEquals("Icon", icon.kind);
        assertEquals("arrow back icon button", icon.get("contentDescription"));
        ImageVector arrow = (ImageVector) icon.get("image");
        // Identity check: the icon must use the vector returned by the getter rather than a
        // freshly built one.
        assertSame(arrow, ImagePreviewArrowBackIconKt.getImagePreviewArrowBackIcon());
        assertEquals("Filled.ArrowBack", arrow.getName());
        // With autoMirror false the arrow is not flipped in right-to-left layouts.
        assertEquals(false, arrow.getAutoMirror());
        assertEquals("M20.0,11.0 H7.83 l5.59,-5.59 L12.0,4.0 l-8.0,8.0 l8.0,8.0 l1.41,-1.41 L7.83,13.0 H20.0 v-2.0 Z",
                arrow.getPaths().get(0).getPathData());
    }
}

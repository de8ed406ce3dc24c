/*
 * Composes the empty-content lambda held by ComposableSingletonsQrView and checks that it emits no
 * nodes; this single test runs without the Robolectric runner.
 */
package com.garnolio.icommunity.presentation.ui.identity_badge.qr;

import androidx.compose.runtime.Composer;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComposableSingletonsQrViewTest {
    @Test
    public void emptyContentEmitsNothing() {
        Composer composer = new Composer();
        assertTrue(composer.compose((c, changed) -> ComposableSingletonsQrView.INSTANCE.getEmptyContent().invoke()).children.isEmpty());
    }
}

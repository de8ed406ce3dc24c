package com.garnolio.icommunity.presentation.ui.identity_badge.qr;

import androidx.compose.runtime.Composer;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComposableSingletonsQrView1Test {
    @Test
    public void emptyContentEmitsNothing() {
        Composer composer = new Composer();
        assertTrue(composer.compose((c, changed) -> ComposableSingletonsQrView1.INSTANCE.getEmptyContent().invoke()).children.isEmpty());
    }
}

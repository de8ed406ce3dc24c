package com.garnolio.icommunity.presentation.ui.identity_badge.qr;

import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.b_2;

import org.junit.Test;

public class ComposableSingletonsQrView1Test {
    @Test
    public void emptyContentEmitsNothing() {
        b_2 composer = new b_2();
        assertTrue(composer.compose((c, changed) -> ComposableSingletonsQrView1.INSTANCE.getEmptyContent().invoke()).children.isEmpty());
    }
}

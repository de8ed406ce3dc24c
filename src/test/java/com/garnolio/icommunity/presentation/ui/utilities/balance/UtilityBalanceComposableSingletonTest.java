/*
 * Checks that the companion's getInstance always hands back the same
 * UtilityBalanceComposableSingleton, and that invoking it inside the test Composer adds no child
 * node under the root.
 */
package com.garnolio.icommunity.presentation.ui.utilities.balance;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import org.junit.Test;

public class UtilityBalanceComposableSingletonTest {
    @Test
    public void sharedContentEmitsNothing() {
        UtilityBalanceComposableSingleton content = UtilityBalanceComposableSingleton.Companion.getInstance();
        assertSame(content, UtilityBalanceComposableSingleton.Companion.getInstance());
        Composer composer = new Composer();
        ComposeUiNode root = composer.compose((c, changed) -> {
            content.invoke(new scope.ContentScope() { }, c, 16);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(root.children.isEmpty());
    }
}

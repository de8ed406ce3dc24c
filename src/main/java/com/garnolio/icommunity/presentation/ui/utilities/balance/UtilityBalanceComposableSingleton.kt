/*
 * Provides one stateless three-argument composable lambda that emits nothing, and only skips to
 * its group end when the composer reports unchanged inputs and is skipping.
 */
package com.garnolio.icommunity.presentation.ui.utilities.balance

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import scope.ContentScope

internal class UtilityBalanceComposableSingleton : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(it: ContentScope, composer: Composer, changed: Int) {
        // Nothing to emit; skip the group when the inputs are unchanged.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * The lambda has no fields, so this single instance can be shared.
         */
        val instance = UtilityBalanceComposableSingleton()
    }
}

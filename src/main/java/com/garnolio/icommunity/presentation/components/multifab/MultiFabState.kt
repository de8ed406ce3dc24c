/*
 * Two-value state whose toggle always returns the other value.
 */
package com.garnolio.icommunity.presentation.components.multifab

enum class MultiFabState {
    COLLAPSED, EXPANDED;

    fun toggle(): MultiFabState = if (this == EXPANDED) COLLAPSED else EXPANDED
}

package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra;

import k3.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q2.f_2;

/** Proceed button click: focus is cleared and the keyboard hidden before onProceed runs. */
final class AddCommunityDorraViewKt$AddCommunityView$1$2$2 implements Function0<Unit> {
    private final f_2 focusManager;
    private final w1_2 keyboardController;
    private final om.a_2 onProceed;

    AddCommunityDorraViewKt$AddCommunityView$1$2$2(f_2 focusManager, w1_2 keyboardController, om.a_2 onProceed) {
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onProceed = onProceed;
    }

    @Override
    public Unit invoke() {
        focusManager.q(false);
        if (keyboardController != null) {
            keyboardController.a();
        }
        onProceed.invoke();
        return Unit.INSTANCE;
    }
}

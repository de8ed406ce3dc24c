// Stand-in for Material's MaterialBackOrchestrator: registers a back callback on the view's dispatcher.
package com.google.android.material.motion;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class MaterialBackOrchestrator {
    private final View view;
    private final OnBackInvokedCallback callback;

    public MaterialBackOrchestrator(View view, OnBackInvokedCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public void startListeningForBackCallbacksWithPriorityOverlay() {
        // There is no API-level check here, while Material's class registers nothing below Android
        // 13.
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher != null) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
        }
    }
}

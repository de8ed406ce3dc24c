// Stand-in for Firebase Messaging's FcmBroadcastProcessor: the service start's success code.
package com.google.firebase.messaging;

public final class FcmBroadcastProcessor {
    public static final int a = -1;

    private FcmBroadcastProcessor() {
    }
}

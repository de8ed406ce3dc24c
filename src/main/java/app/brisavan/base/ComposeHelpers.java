/*
 * Gathers unrelated static helpers that build strings, mix hash values, drive Compose calls and
 * fill maps and sets. It also implements several callback interfaces whose methods return fixed
 * values or pass the work on. The class has no instance fields, and each static method works only
 * on its arguments, apart from the one that reads a static callback.
 */
package app.brisavan.base;

import composeutil.ComposeUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.hardware.camera2.TotalCaptureResult;
import android.view.translation.ViewTranslationCallback;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.garnolio.icommunity.manager.local.LocationManager;

import remember.RememberedHolder;

import listeners.ListenerHost;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;

import translation.TranslationHolder;

import kotlin.Pair;

import functions.Marker;

/**
 * With no instance state, one instance can stand in for any of the five interfaces.
 */
public final class ComposeHelpers implements OnCompleteListener, ListenerHost.Listener, PrimitiveConstructor.PrimitiveConstructionFunction, Continuation, Marker {
    public static int mixHashes(int i, int i2, int i3, int i4) {
        // NavigateToBusinessDetailsArgs calls this as (h + 31) * 31 + actionId. With h = 0 and an
        // action id of 5, that gives 31 * 31 + 5 = 966. Overflow wraps silently in int arithmetic.
        return (i + i2) * i3 + i4;
    }

    public static int stringLengthOffset(String str, int i) {
        // String.valueOf turns null into "null", so stringLengthOffset(null, 2) returns 4 + 2 = 6.
        return String.valueOf(str).length() + i;
    }

    public static ViewTranslationCallback getTranslationCallback() {
        // Reads the static field at call time, so the result follows later assignments to it.
        return TranslationHolder.callback;
    }

    public static FieldDescriptor fieldWithTag(int i, FieldDescriptor.Builder builder) {
        // The tag is wrapped as a property on the caller's builder, which is changed in place
        // before it is built.
        AtProtobuf atProtobuf = new AtProtobuf();
        atProtobuf.tag(i);
        builder.withProperty(atProtobuf.build());
        return builder.build();
    }

    public static RememberedHolder rememberHolder(Composer composer) {
        RememberedHolder rememberedHolder = new RememberedHolder();
        // The same instance is stored in the composer and returned to the caller.
        composer.updateRememberedValue(rememberedHolder);
        return rememberedHolder;
    }

    public static String concatWithCapacity(int i, String str, int i2, String str2, int i3) {
        // i is only the initial capacity, not a length limit. For example, (16, "a", 1, "b", 2)
        // gives "a1b2".
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String concatStrings(String str, String str2, String str3, String str4, String str5) {
        // The StringBuilder constructor throws NullPointerException for a null str, while null
        // values in later arguments are appended as "null".
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        // Appends to the caller's builder, which keeps the added text. With 1.5f and 'x' appended
        // to an empty builder, the result is "1.5x".
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static Pair setValueAndPair(MutableState mutableValue, Boolean bool, Boolean bool2, String str) {
        // Only bool goes into the state. The returned pair holds the other two arguments.
        mutableValue.setValue(bool);
        return new Pair<>(bool2, str);
    }

    public static void applyPaddingAndToggles(Modifier.Companion companion, float f, Composer composer, boolean z, boolean z2) {
        ComposeUtils.render(PaddingKt.d(companion, f), composer);
        composer.end(z);
        // Ends twice, with z passed to the first end and z2 to the second.
        composer.end(z2);
    }

    public static void putClassNames(Class cls, HashMap hashMap, String str, Class cls2, String str2) {
        // The keys are class names. If both classes are the same, the second put overwrites the
        // first value.
        hashMap.put(cls.getName(), str);
        hashMap.put(cls2.getName(), str2);
    }

    public static void addAllStrings(HashSet hashSet, String str, String str2, String str3, String str4) {
        // A set drops duplicates, so four equal strings leave a single entry.
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    @Override
    public Object apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        // The cast throws ClassCastException for other types. Otherwise the result is FALSE
        // whatever the capture holds.
        return Boolean.FALSE;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        HmacKey hmacKey = (HmacKey) key;
        // Any key that is not an HmacKey fails the cast with ClassCastException before an HMAC is
        // built.
        return new ChunkedHmacImpl(hmacKey);
    }

    @Override
    public void onComplete(Task task) {
        LocationManager.handleLocationResult(task);
    }

    @Override
    public Object then(Task task) {
        int i = FcmBroadcastProcessor.a;
        // Reads the static field, then returns -1 whatever the task holds.
        return -1;
    }
}

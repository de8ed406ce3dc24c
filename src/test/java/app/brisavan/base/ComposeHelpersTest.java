/*
 * Exercises ComposeHelpers in three ways: its static string, hash and collection helpers against
 * fixed values; its composer helpers inside a small composition that is recomposed once; and one
 * instance used as a Task listener, a Task continuation and an HMAC primitive factory.
 */
package app.brisavan.base;

import static org.junit.Assert.*;

import android.location.Location;
import androidx.compose.runtime.*;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.garnolio.icommunity.manager.local.LocationManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.mac.*;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import java.nio.ByteBuffer;
import java.util.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHelpersTest {
    @Test
    public void staticHelpersWorkAsDocumented() {
        StringBuilder sb = new StringBuilder("x=");
        // Expected values: mixHashes(5, 31, 31, 7) gives 1123. stringLengthOffset adds the offset
        // to the length, so 3 + 2 = 5, and it counts null as the four letters "null", giving 6.
        // concatWithCapacity joins the values after its first argument in order. A null in the
        // middle is written as "null". appendFloatAndChar appends to the given builder and returns
        // its whole text, so sb reads the same afterwards.
        assertEquals(List.of(1123, 5, 6, "a1b2", "abnullcd", "x=1.5%", "x=1.5%"), List.of(ComposeHelpers.mixHashes(5, 31, 31, 7),
                ComposeHelpers.stringLengthOffset("abc", 2), ComposeHelpers.stringLengthOffset(null, 2),
                ComposeHelpers.concatWithCapacity(1, "a", 1, "b", 2), ComposeHelpers.concatStrings("a", "b", null, "c", "d"),
                ComposeHelpers.appendFloatAndChar(sb, 1.5f, '%'), sb.toString()));
        // The first argument acts as a capacity: -1 throws NegativeArraySizeException rather than
        // being ignored.
        assertThrows(NegativeArraySizeException.class, () -> ComposeHelpers.concatWithCapacity(-1, "a", 1, "b", 2));
        // A null first value throws, unlike a null in a later position, which is written out as
        // text.
        assertThrows(NullPointerException.class, () -> ComposeHelpers.concatStrings(null, "b", "c", "d", "e"));
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Returns a Pair of the last two arguments and stores the first into the state.
        assertEquals(new Pair<>(false, "s"), ComposeHelpers.setValueAndPair(state, true, false, "s"));
        assertEquals(true, state.getValue());
        HashMap<Object, Object> names = new HashMap<>();
        // Keys are class names and a repeated class keeps the later value, so "first" is
        // overwritten by "second".
        ComposeHelpers.putClassNames(String.class, names, "first", String.class, "second");
        assertEquals(Map.of("java.lang.String", "second"), names);
        HashSet<Object> set = new HashSet<>();
        ComposeHelpers.addAllStrings(set, "a", "b", "a", "c");
        assertEquals(Set.of("a", "b", "c"), set);
        // The returned descriptor carries a Protobuf property whose tag is the number passed in.
        assertEquals(7, ComposeHelpers.fieldWithTag(7, FieldDescriptor.builder("id")).getProperty(Protobuf.class).tag());
    }

    @Test
    public void composerHelpersRememberAndEmitAPaddedSpacer() {
        Composer composer = new Composer();
        Object[] held = new Object[2];
        ComposeUiNode root = composer.compose((c, changed) -> {
            Object old = c.rememberedValue();
            // The first composition stores a fresh holder in held[0], and recomposition reads the
            // remembered value into held[1]. The final assertSame holds only if rememberHolder
            // keeps its object in the composer.
            held[old == Composer.Empty ? 0 : 1] = old == Composer.Empty ? ComposeHelpers.rememberHolder(c) : old;
            c.startReusableNode();
            c.createNode(null);
            c.startReplaceGroup(1);
            ComposeHelpers.applyPaddingAndToggles(Modifier.Companion, 8f, c, false, true);
            return Unit.INSTANCE;
        });
        // The first child is the node from createNode; its child is what applyPaddingAndToggles
        // emits, with its modifier printing as padding(8.0).
        assertEquals("padding(8.0)", root.children.get(0).children.get(0).get("modifier").toString());
        composer.recompose();
        assertSame(held[0], held[1]);
    }

    @Test
    public void callbacksStoreLocationReturnFcmCodeAndBuildHmac() throws Exception {
        ComposeHelpers helpers = new ComposeHelpers();
        TaskCompletionSource<Object> located = new TaskCompletionSource<>();
        // Registered as a completion listener, the instance stores the successful result as
        // LocationManager's last location.
        located.getTask().addOnCompleteListener(helpers);
        Location location = new Location("gps");
        located.setResult(location);
        assertSame(location, LocationManager.getLastLocation());
        // Resetting the static location keeps it from leaking into other tests.
        LocationManager.setLastLocation(null);
        // Used as a continuation on the same completed task, it returns -1.
        assertEquals(-1, located.getTask().continueWith(helpers).getResult());
        byte[] key = new byte[32];
        HmacParameters parameters = HmacParameters.builder().setKeySizeBytes(32).setTagSizeBytes(32)
                .setHashType(HmacParameters.HashType.SHA256).setVariant(HmacParameters.Variant.NO_PREFIX).build();
        HmacKey hmacKey = HmacKey.builder().setParameters(parameters)
                .setKeyBytes(SecretBytes.copyFrom(key, InsecureSecretKeyAccess.get())).build();
        // The comparison below with javax.crypto HmacSHA256, over the same key bytes and input,
        // shows that this chunked MAC with NO_PREFIX is plain HMAC-SHA256 with no prefix bytes.
        ChunkedMacComputation computation = ((ChunkedMac) helpers.constructPrimitive(hmacKey)).createComputation();
        computation.update(ByteBuffer.wrap("gate".getBytes()));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        assertArrayEquals(mac.doFinal("gate".getBytes()), computation.computeMac());
    }
}

/*
 * Exercises ComposeLayoutHelpers against the test Composer and data types. One test checks the
 * plain static helpers for arithmetic, string building and modifier chaining. One runs the
 * composer helpers inside a composition and inspects the printed node tree. One checks the two
 * callback roles of a helpers instance. The tests share no state.
 */
package app.valtato.qr;

import static org.junit.Assert.*;

import alignment.AlignmentSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import com.google.android.gms.tasks.TaskCompletionSource;
import datasource.DataSource;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import textlayout.TextOptions;

public class ComposeLayoutHelpersTest {
    @Test
    public void staticHelpersWorkAsDocumented() {
        ArrayList<Object> list = new ArrayList<>();
        // The expected 7 equals 3 + 4, and the list gains only "b", the source element at index 1;
        // both results come from the one call.
        assertEquals(7, ComposeLayoutHelpers.addResultAndSum(new DataSource(List.of("a", "b")), 1, list, 3, 4));
        assertEquals(List.of("b"), list);
        // The expected "a1b2" interleaves the strings and numbers that follow the capacity
        // argument. Appending '!' to the result shows it returns a StringBuilder that can still be
        // extended.
        assertEquals("a1b2!", ComposeLayoutHelpers.buildStringWithCapacity(1, "a", 1, "b", 2).append('!').toString());
        AlignmentSpec.Vertical top = new AlignmentSpec.Vertical() { };
        Modifier padded = androidx.compose.foundation.layout.PaddingKt.d(Modifier.Companion, 4f);
        Modifier aligned = ComposeLayoutHelpers.alignVertical(top, padded);
        // The aligned modifier must keep the padded modifier as its first element and add an align
        // element naming the vertical spec second, so the order of chaining is checked too.
        assertEquals(List.of(padded, "align(" + top + ")"), List.of(aligned.getElements().get(0), aligned.getElements().get(1).toString()));
    }

    @Test
    public void composerHelpersEmitPaddedSpacersAndCloseGroups() {
        Modifier[] result = new Modifier[1];
        // The expected tree has one Spacer from each padding helper, then the two reusable nodes
        // nested Layout inside Layout. Text sits back at root level, which shows
        // closeComposeGroups closed the open groups before the emit.
        ComposeUiNode root = new Composer().compose((c, changed) -> {
            ComposeLayoutHelpers.applyPaddingProduct(4f, 2f, Modifier.Companion, c);
            result[0] = ComposeLayoutHelpers.paddedModifier(16f, 2f, Modifier.Companion, c, Modifier.Companion);
            c.startReusableNode();
            c.createNode(null);
            c.startReusableNode();
            c.createNode(null);
            c.startReplaceGroup(3);
            ComposeLayoutHelpers.closeComposeGroups(c);
            c.emit("Text");
            return Unit.INSTANCE;
        });
        assertEquals("Root\n  Spacer\n  Spacer\n  Layout\n    Layout\n  Text\n", root.print());
        // Both spacers carry padding(8.0): applyPaddingProduct(4, 2) gives 4 × 2 = 8, and
        // paddedModifier(16, 2) also yields a spacer padded by 8.
        assertEquals(List.of("padding(8.0)", "padding(8.0)"),
                List.of(root.children.get(0).get("modifier").toString(), root.children.get(1).get("modifier").toString()));
        // The value paddedModifier returns is a fillMaxWidth(1.0) modifier, separate from the
        // padded spacer it emits.
        assertEquals("fillMaxWidth(1.0)", result[0].toString());
    }

    @Test
    public void callbacksUseDefaultTextOptionsAndFcmFallbackCode() {
        ComposeLayoutHelpers helpers = new ComposeLayoutHelpers();
        // Compared by identity: createLayout must hand out the shared DEFAULT options, not an
        // equal copy.
        assertSame(TextOptions.Companion.DEFAULT, helpers.createLayout(new AnnotatedString("QR")).options);
        TaskCompletionSource<Object> bound = new TaskCompletionSource<>();
        bound.setResult(null);
        // The helpers instance serves as the Continuation for continueWith; even with a null task
        // result it must yield 403.
        assertEquals(403, bound.getTask().continueWith(helpers).getResult());
    }
}

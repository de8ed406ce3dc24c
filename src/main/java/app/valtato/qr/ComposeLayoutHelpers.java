/*
 * Collects stateless helpers for Compose layout and text work, plus callback implementations with
 * fixed results. The static helpers render padded modifiers, chain a vertical alignment and close
 * composer groups. createLayout builds a text layout with default options. then, apply and
 * onSchedule ignore their inputs.
 */
package app.valtato.qr;

import composeutil.ComposeUtils;

import alignment.AlignmentSpec;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import datasource.DataSource;

import java.util.ArrayList;
import java.util.List;

import functions.Marker;

import textlayout.TextLayout;
import textlayout.TextLayoutFactory;
import textlayout.TextOptions;

public final class ComposeLayoutHelpers implements TransportScheduleCallback, Marker, Continuation, TextLayoutFactory {
    public static int addResultAndSum(DataSource dataSource, long j, ArrayList arrayList, int i, int i2) {
        // Adds the item at index j to the list, and returns i + i2 with no link to the list.
        arrayList.add(dataSource.itemAt(j));
        return i + i2;
    }

    public static Modifier paddedModifier(float f, float f2, Modifier.Companion companion, Composer composer, Modifier.Companion companion2) {
        // Pads by f / f2. With f2 of zero, float division yields Infinity or NaN. The padded
        // modifier is rendered but not returned; the result comes from companion2.
        ComposeUtils.render(PaddingKt.d(companion, f / f2), composer);
        return n_2.f(companion2);
    }

    public static Modifier alignVertical(AlignmentSpec.Vertical vertical, Modifier modifier) {
        // The alignment element is chained after the existing modifier.
        return modifier.then(new VerticalAlignElement(vertical));
    }

    public static StringBuilder buildStringWithCapacity(int i, String str, int i2, String str2, int i3) {
        // Returns the builder without calling toString, so the caller can keep appending.
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3);
    }

    public static void applyPaddingProduct(float f, float f2, Modifier.Companion companion, Composer composer) {
        ComposeUtils.render(PaddingKt.d(companion, f * f2), composer);
    }

    public static void closeComposeGroups(Composer composer) {
        // Ends the replace group and then two nodes, so it must be called where those three are
        // open in that nesting order.
        composer.endReplaceGroup();
        composer.endNode();
        composer.endNode();
    }

    @Override
    public TextLayout createLayout(AnnotatedString text) {
        return new TextLayout(text, TextOptions.Companion.DEFAULT);
    }

    @Override
    public Object then(Task task) {
        int i = FcmBroadcastProcessor.a;
        // Returns 403 whatever the task holds.
        return 403;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        // The cast rejects anything that is not a List; otherwise the result is null.
        return null;
    }

    /**
     * Does nothing with the scheduling exception.
     */
    @Override
    public void onSchedule(Exception exc) {
    }
}

/*
 * Renders the forgot-email form through a test composer that is fed hand-made snapshot states and
 * callbacks. The tests then drive it like a user, selecting, typing, pressing IME actions and
 * clicking. Most callbacks only log into calls, so the tests can check order. The phone validator
 * instead writes phoneError itself, so the error text on screen depends on the view reading that
 * state back. JUnit builds a fresh instance per test, and compose runs before each one, so no
 * state carries between tests.
 */
package com.garnolio.icommunity.presentation.ui.authentication.forgot_email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.garnolio.icommunity.domain.authentication.Community;
import com.garnolio.icommunity.domain.authentication.District;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotEmailViewTest {
    /**
     * Both indices start at -1, outside the list range, so nothing is picked until select sets an
     * index.
     */
    private final ParcelableSnapshotMutableIntState district = new ParcelableSnapshotMutableIntState(-1);
    private final ParcelableSnapshotMutableIntState community = new ParcelableSnapshotMutableIntState(-1);
    private final ParcelableSnapshotMutableState<String> code = c1.b_2.K("+20");
    private final ParcelableSnapshotMutableState<String> phone = c1.b_2.K("");
    /**
     * Each pair holds whether the error shows and its message; all start hidden with empty text.
     */
    private final ParcelableSnapshotMutableState<Pair<Boolean, String>> phoneError = c1.b_2.K(new Pair<>(false, ""));
    private final ParcelableSnapshotMutableState<Pair<Boolean, String>> districtError = c1.b_2.K(new Pair<>(false, ""));
    private final ParcelableSnapshotMutableState<Pair<Boolean, String>> communityError = c1.b_2.K(new Pair<>(false, ""));
    /**
     * Two districts, so index 1 picks "South" in the first test and index 0 picks "North" in the
     * recomposition test.
     */
    private final ParcelableSnapshotMutableState<List<District>> districts =
            c1.b_2.K(List.of(new District("1", "North"), new District("2", "South")));
    /**
     * Empty until the district callback fills it, so the Community dropdown has no option before a
     * district is chosen.
     */
    private final ParcelableSnapshotMutableState<List<Community>> communities = c1.b_2.K(Collections.emptyList());
    private final List<String> calls = new ArrayList<>();
    private final Composer composer = new Composer();

    @Before
    public void compose() {
        composer.compose((c, changed) -> {
            ForgotEmailViewKt.ForgotEmailView(0, 0, c, district, community, code, phone, phoneError, districtError, communityError,
                    districts, communities,
                    () -> {
                        // Reads the index when called, so the log shows the value the view has
                        // already written.
                        calls.add("validate district " + district.getIntValue());
                        return Unit.INSTANCE;
                    },
                    () -> {
                        calls.add("validate community " + community.getIntValue());
                        return Unit.INSTANCE;
                    },
                    () -> {
                        // An empty phone shows the message and any text hides it, so the rendered
                        // error follows the phone value.
                        phoneError.setValue(new Pair<>(phone.getValue().isEmpty(), "Please enter a contact number"));
                        return Unit.INSTANCE;
                    },
                    () -> {
                        calls.add("proceed");
                        return Unit.INSTANCE;
                    },
                    (index, name) -> {
                        calls.add("communities of " + name);
                        communities.setValue(Collections.singletonList(new Community("7", "Palm Hills", "2", null)));
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
    }

    @Test
    public void userFillsFormAndSubmits() {
        System.out.println(composer.printTree());
        assertEquals("logo", composer.node("logo").get("contentDescription"));
        composer.select("District", 1);
        composer.select("Community", 0);
        // Communities load first, then the district is validated, then the community.
        assertEquals(List.of("communities of South", "validate district 1", "validate community 0"), calls);
        assertEquals("Palm Hills", composer.node("Community").get("value"));

        // The IME action on the still-empty field runs the phone check, shows the message and
        // clears focus.
        composer.pressImeAction("Contact number");
        assertTrue(composer.has("Please enter a contact number"));
        assertNull(composer.getFocused());

        // Typing re-runs the phone check, so the message is gone once text is present.
        composer.type("Contact number", "01001234567");
        assertEquals("01001234567", phone.getValue());
        assertFalse(composer.has("Please enter a contact number"));

        // The keyboard is still up from typing; Submit logs proceed last, hides the keyboard and
        // clears focus.
        assertTrue(composer.isKeyboardVisible());
        composer.click("Submit");
        assertEquals("proceed", calls.get(calls.size() - 1));
        assertFalse(composer.isKeyboardVisible());
        assertNull(composer.getFocused());
    }

    @Test
    public void erasingTheContactKeepsItsError() {
        phoneError.setValue(new Pair<>(true, "Please enter a contact number"));
        // The check sees an empty phone and sets the error again, so erasing cannot hide it.
        composer.type("Contact number", "");
        assertTrue(composer.has("Please enter a contact number"));
    }

    @Test
    public void recompositionKeepsEachStateInItsPlace() {
        // All three errors and the phone are set before recomposing, so the printed tree shows
        // where each one lands.
        districtError.setValue(new Pair<>(true, "Select a district"));
        communityError.setValue(new Pair<>(true, "Select a community"));
        phone.setValue("0123");
        composer.recompose();
        String tree = composer.printTree();
        // Each error must print after its own field's label, and the community error before the
        // phone value; swapped states would break this order.
        assertTrue(tree, tree.indexOf("Select a district") > tree.indexOf("label=\"District\""));
        assertTrue(tree, tree.indexOf("Select a community") > tree.indexOf("label=\"Community\""));
        assertTrue(tree, tree.indexOf("Select a community") < tree.indexOf("value=\"0123\""));
        assertEquals(true, composer.node("District").get("isError"));
        composer.select("District", 0);
        // calls is empty until this select, so its first entry is the load for North at index 0.
        assertEquals("communities of North", calls.get(0));
    }
}

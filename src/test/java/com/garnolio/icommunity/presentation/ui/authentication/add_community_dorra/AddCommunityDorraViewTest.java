/*
 * Composes AddCommunityView with state holders and lambdas owned by the test, then drives it
 * through the test Composer's select, type, IME and click helpers. The lambdas stand in for the
 * screen's callbacks. The district and unit validators set their error pairs, the community
 * validator and proceed record into calls, and the district callback records the name and fills
 * communities. compose must run before any interaction, and state changed from outside needs an
 * explicit recompose.
 */
package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCommunityDorraViewTest {
    /**
     * -1 means nothing is selected; the district validator treats any negative index as missing.
     */
    private final ParcelableSnapshotMutableIntState district = new ParcelableSnapshotMutableIntState(-1);
    private final ParcelableSnapshotMutableIntState community = new ParcelableSnapshotMutableIntState(-1);
    /**
     * info starts null so the registration text is hidden unless a test sets it.
     */
    private final ParcelableSnapshotMutableState<String> info = c1.b_2.K(null);
    private final ParcelableSnapshotMutableState<String> unit = c1.b_2.K("");
    /**
     * Each error pair starts as (false, ""), meaning no error is shown.
     */
    private final ParcelableSnapshotMutableState<Pair<Boolean, String>> unitError = c1.b_2.K(new Pair<>(false, ""));
    private final ParcelableSnapshotMutableState<Pair<Boolean, String>> districtError = c1.b_2.K(new Pair<>(false, ""));
    private final ParcelableSnapshotMutableState<Pair<Boolean, String>> communityError = c1.b_2.K(new Pair<>(false, ""));
    private final ParcelableSnapshotMutableState<List<District>> districts = c1.b_2.K(List.of(new District("1", "North")));
    /**
     * communities start null and get a list only from the district callback.
     */
    private final ParcelableSnapshotMutableState<List<Community>> communities = c1.b_2.K(null);
    private final List<String> calls = new ArrayList<>();
    private final Composer composer = new Composer();

    private void compose() {
        composer.compose((c, changed) -> {
            AddCommunityDorraViewKt.AddCommunityView(0, 0, c, district, community, info, unit, unitError, districtError,
                    communityError, districts, communities,
                    () -> {
                        // The error shows only for a negative index; after choosing index 0 the
                        // pair turns false and the message disappears.
                        districtError.setValue(new Pair<>(district.getIntValue() < 0, "Select a district"));
                        return Unit.INSTANCE;
                    },
                    () -> {
                        calls.add("validate community " + community.getIntValue());
                        return Unit.INSTANCE;
                    },
                    () -> {
                        unitError.setValue(new Pair<>(unit.getValue().isEmpty(), "Please enter your unit"));
                        return Unit.INSTANCE;
                    },
                    () -> {
                        calls.add("proceed");
                        return Unit.INSTANCE;
                    },
                    (index, name) -> {
                        calls.add("communities of " + name);
                        // A single community, so selecting index 0 next is valid.
                        communities.setValue(Collections.singletonList(new Community("7", "Palm Hills", "1", null)));
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
    }

    @Test
    public void userFillsFormAndProceeds() {
        compose();
        System.out.println(composer.printTree());
        assertFalse(composer.has("Your request"));
        composer.select("District", 0);
        assertFalse(composer.has("Select a district"));
        composer.select("Community", 0);
        // The order shows the district choice loads communities before the community validator
        // runs with index 0.
        assertEquals(List.of("communities of North", "validate community 0"), calls);

        composer.type("Unit", "");
        // The IME action on an empty unit runs the unit validator, which shows the error and keeps
        // the keyboard open.
        composer.pressImeAction("Unit");
        assertTrue(composer.has("Please enter your unit"));
        assertTrue(composer.isKeyboardVisible());

        composer.type("Unit", "B12");
        // Typing a value runs the unit validator again, so the error clears without another IME
        // action.
        assertFalse(composer.has("Please enter your unit"));
        composer.pressImeAction("Unit");
        // With a valid unit, the IME action closes the keyboard.
        assertFalse(composer.isKeyboardVisible());

        composer.click("Proceed");
        assertEquals("proceed", calls.get(calls.size() - 1));
        assertEquals("B12", unit.getValue());
    }

    @Test
    public void registrationInfoShowsOnlyWhenPresent() {
        info.setValue("Your request will be reviewed");
        compose();
        assertTrue(composer.has("Your request will be reviewed"));
        info.setValue(null);
        // info was changed outside composition, so the tree only reflects it after an explicit
        // recompose.
        composer.recompose();
        assertFalse(composer.has("Your request will be reviewed"));
        assertTrue(composer.has("Proceed"));
    }
}

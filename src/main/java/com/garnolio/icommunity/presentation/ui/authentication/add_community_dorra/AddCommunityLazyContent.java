/*
 * Renders the add-community form inside a lazy list. invoke hands the scope one composable lambda,
 * and content emits a column node and fills it with the district menu, the community menu and the
 * unit field. Every value shown is read from the State holders passed in. Every user action writes
 * back through those holders and then calls the matching validator, so the caller sees results
 * only through shared state. Only a district pick also asks the caller to load communities, by
 * calling getCommunities with the chosen index and name. Error flags are read through isError,
 * which expects each error holder to contain a Pair<Boolean, String>.
 */
package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra;

import a1.v_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.d_2;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.garnolio.icommunity.domain.authentication.Community;
import com.garnolio.icommunity.domain.authentication.District;
import com.garnolio.icommunity.presentation.components.dropdown.AppDefaultDropdownMenuKt;
import com.garnolio.icommunity.presentation.components.text.ErrorValidationTextKt;
import com.garnolio.icommunity.presentation.components.textfield.SolidOutlinedTextFieldKt;
import com.garnolio.marakez.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q2.f_2;

/**
 * List content of AddCommunityView: district and community dropdowns and the unit field, each followed
 * by its validation error text. Selections and edits are written back to the state holders.
 */
final class AddCommunityLazyContent implements Function1<d_2, Unit> {
    /**
     * Supplies the spacing value that content reads as space.
     */
    private final rd.b_2 theme;
    /**
     * Must hold a non-null List of District. content casts every element, and a for-each over a
     * null value throws NullPointerException.
     */
    private final State districtsList;
    /**
     * Index into districtsList shown as the menu's selection; it is written only from the district
     * menu callback.
     */
    private final MutableIntState selectedDistrictIndex;
    /**
     * Holds a Pair<Boolean, String> whose first value is the error flag read by isError; the same
     * shape applies to the other two error holders.
     */
    private final MutableState districtTextStateError;
    /**
     * Called as (index, name) with the picked district, before the index is stored.
     */
    private final Function2 getCommunities;
    private final Function0 onValidateDistrict;
    /**
     * May hold null, which content shows as an empty community menu instead of failing.
     */
    private final State communitiesList;
    private final MutableIntState selectedCommunityIndex;
    private final MutableState communityTextStateError;
    private final Function0 onValidateCommunity;
    /**
     * Holds the unit text as a String; every keystroke replaces it, including with an empty
     * string.
     */
    private final MutableState unitTextState;
    private final MutableState unitTextStateError;
    private final Function0 onValidateUnitNumber;
    private final f_2 focusManager;
    /**
     * May be null; the Done handler then skips hiding the keyboard but still does the rest.
     */
    private final SoftwareKeyboardController keyboardController;

    /**
     * Keeps references rather than copies, so every write in content lands in the holders the
     * caller passed in.
     */
    AddCommunityLazyContent(rd.b_2 theme, State districtsList, MutableIntState selectedDistrictIndex,
            MutableState districtTextStateError, Function2 getCommunities, Function0 onValidateDistrict, State communitiesList,
            MutableIntState selectedCommunityIndex, MutableState communityTextStateError, Function0 onValidateCommunity, MutableState unitTextState,
            MutableState unitTextStateError, Function0 onValidateUnitNumber, f_2 focusManager, SoftwareKeyboardController keyboardController) {
        this.theme = theme;
        this.districtsList = districtsList;
        this.selectedDistrictIndex = selectedDistrictIndex;
        this.districtTextStateError = districtTextStateError;
        this.getCommunities = getCommunities;
        this.onValidateDistrict = onValidateDistrict;
        this.communitiesList = communitiesList;
        this.selectedCommunityIndex = selectedCommunityIndex;
        this.communityTextStateError = communityTextStateError;
        this.onValidateCommunity = onValidateCommunity;
        this.unitTextState = unitTextState;
        this.unitTextStateError = unitTextStateError;
        this.onValidateUnitNumber = onValidateUnitNumber;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    @Override
    public Unit invoke(d_2 scope) {
        // The lambda ignores its LazyItemScope and its changed argument and only forwards the
        // composer to content.
        scope.b(null, null, new ComposableLambdaImpl(-1101237243, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> {
            content(composer);
            return Unit.INSTANCE;
        }, true));
        return Unit.INSTANCE;
    }

    /**
     * Unchecked cast: a holder containing anything other than a Pair throws ClassCastException
     * here. For example, Pair(true, "required") gives true, and Pair(false, "") gives false.
     */
    private static boolean isError(MutableState error) {
        return ((Pair<Boolean, String>) error.getValue()).getFirst();
    }

    private void content(Composer composer) {
        Modifier.Companion modifier = Modifier.Companion;
        // One spacing value is reused in every modifier built below, so changing the theme value
        // moves all the paddings together.
        float space = theme.g.c;
        Modifier columnModifier = PaddingKt.h(n_2.d(modifier), space, 0.0F, space, 0.0F, 10);
        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
        // The key hash, the composition locals and the materialized modifier are read before the
        // node starts, because they are written into it right after.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.d(composer, columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A fresh node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.b);
        } else {
            composer.useNode();
        }
        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g);
        Updater.b(composer, locals, ComposeUiNode.Companion.f);
        // Runs only on first insertion, or when the remembered key hash differs from the current
        // one, so an unchanged key costs nothing on recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            v_2.i(keyHash, composer, keyHash, ComposeUiNode.Companion.i);
        }
        Updater.b(composer, materialized, ComposeUiNode.Companion.d);

        a0.s_2.c(PaddingKt.d(modifier, space), composer);

        // District menu: the communities are fetched for the picked district before it is validated.
        List<String> districtNames = new ArrayList<>();
        // Names keep the list's order, so a menu index maps straight back into districtsList.
        // Duplicate names stay as separate entries.
        for (Object district : (List<?>) districtsList.getValue()) {
            districtNames.add(((District) district).getName());
        }
        AppDefaultDropdownMenuKt.AppDefaultDropdownMenu(n_2.f(modifier), false, c1.b_2.V(R.string.register_district, composer), null, districtNames,
                selectedDistrictIndex.getIntValue(), isError(districtTextStateError), false, false, null,
                (Function2<Integer, String, Unit>) (index, name) -> {
                    getCommunities.invoke(index, name);
                    // The index is written after getCommunities and before onValidateDistrict, so
                    // the validator runs with the new index already in place. For example, picking
                    // the third district calls getCommunities(2, name), stores 2, then validates.
                    selectedDistrictIndex.setIntValue(index);
                    onValidateDistrict.invoke();
                    return Unit.INSTANCE;
                }, null, null, composer, 32774, 0, 7050);
        ErrorValidationTextKt.a(districtTextStateError, composer, 0);

        // Community menu: the index is stored before it is validated.
        List<String> communityNames = new ArrayList<>();
        // A null community list yields an empty name list rather than an error.
        Object communities = communitiesList.getValue();
        if (communities != null) {
            for (Object community : (List<?>) communities) {
                communityNames.add(((Community) community).getName());
            }
        }
        AppDefaultDropdownMenuKt.AppDefaultDropdownMenu(a2.f_2.b(modifier, space, composer, modifier), false, c1.b_2.V(R.string.register_community, composer), null,
                communityNames, selectedCommunityIndex.getIntValue(), isError(communityTextStateError), false, false, null,
                (Function2<Integer, String, Unit>) (index, name) -> {
                    // Unlike a district pick, choosing a community loads nothing; it only stores
                    // the index and validates.
                    selectedCommunityIndex.setIntValue(index);
                    onValidateCommunity.invoke();
                    return Unit.INSTANCE;
                }, null, null, composer, 32774, 0, 7050);
        ErrorValidationTextKt.a(communityTextStateError, composer, 0);

        a0.s_2.c(PaddingKt.d(modifier, space), composer);

        // Unit field: typing clears a shown error; Done validates and, when the unit is valid, closes the keyboard.
        String unitLabel = c1.b_2.V(R.string.register_unit, composer);
        // Every value is stored, even an empty one. Only a non-empty value resets the error to
        // Pair(false, ""), so erasing the text leaves any current error showing and raises no new
        // one.
        SolidOutlinedTextFieldKt.a((String) unitTextState.getValue(), (Function1<String, Unit>) value -> {
                    unitTextState.setValue(value);
                    if (!value.isEmpty()) {
                        unitTextStateError.setValue(new Pair<>(false, ""));
                    }
                    return Unit.INSTANCE;
                }, n_2.f(modifier), false, false, null, unitLabel, unitLabel, isError(unitTextStateError),
                new o1.k_2(1, 7, 115),
                new o1.j_2((Function1<KeyboardActionScope, Unit>) action -> {
                    // The error is read after onValidateUnitNumber has run, so the decision uses
                    // this validation's result. With the error set, focus and keyboard are left as
                    // they are.
                    onValidateUnitNumber.invoke();
                    if (!isError(unitTextStateError)) {
                        focusManager.q(false);
                        if (keyboardController != null) {
                            keyboardController.hide();
                        }
                    }
                    return Unit.INSTANCE;
                }, null, 62),
                true, 0, 0, false, null, composer, 805306752, 48, 61496);
        ErrorValidationTextKt.a(unitTextStateError, composer, 0);

        v_2.k(modifier, space, composer);
    }
}

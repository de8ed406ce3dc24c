/*
 * Builds a Compose form: an outer column holding a lazy list, whose content object
 * AddCommunityLazyContent gets the district, community and unit states, their error states and
 * validators, followed by a bottom column with optional registration text and a proceed button.
 * AddCommunityView first compares each argument with the previous composition and skips all work
 * when none differ. Padding comes from the theme's dimensions.c. The focus manager and keyboard
 * controller read here are handed to both the list content and the button's click object. At the
 * end it stores a restart object holding every argument so the runtime can run the function again.
 */
package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra;

import a0.s_2;

import a1.v_2;

import androidx.activity.m_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.datastore.preferences.protobuf.n0_2;

import app.brisavan.base.ComposeHelpers;

import com.garnolio.icommunity.presentation.components.button.SolidActionOutlinedButtonKt;
import com.garnolio.icommunity.presentation.components.text.Body3Kt;
import com.garnolio.marakez.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import q2.f_2;

import rd.c_2;

public final class AddCommunityDorraViewKt {
    /**
     * $changed and $changed1 carry per-argument change bits from the caller in 3-bit slots. The
     * order in $changed is registrationInfo, districtsList, communitiesList,
     * selectedDistrictIndex, selectedCommunityIndex, unitTextState, unitTextStateError,
     * districtTextStateError, communityTextStateError, getCommunities. The order in $changed1 is
     * onValidateDistrict, onValidateCommunity, onValidateUnitNumber, onProceed. This differs from
     * the argument order, so callers must encode bits in this order.
     */
    public static final void AddCommunityView(int $changed, int $changed1, Composer composer,
    MutableIntState selectedDistrictIndex,
    MutableIntState selectedCommunityIndex,
    MutableState registrationInfo,
    MutableState unitTextState,
    MutableState unitTextStateError,
    MutableState districtTextStateError,
    MutableState communityTextStateError,
    State districtsList,
    State communitiesList,
    Function0 onValidateDistrict,
    Function0 onValidateCommunity,
    Function0 onValidateUnitNumber,
    Function0 onProceed,
    Function2 getCommunities) {
        // The group key must stay the same on every composition of this function, because the
        // runtime matches stored slots by it; endRestartGroup below closes this group.
        Composer composerImpl = composer.startRestartGroup(1101237243);
        // Compose change tracking: record which parameters differ from the previous composition
        int changedSlot0 = 4;
        int dirty;
        // A nonzero slot supplied by the caller is used as it stands; only a zero slot makes the
        // composer compare the argument, writing 4 for changed or 2 for same, here for
        // registrationInfo.
        if (($changed & 0xe) == 0) {
            dirty = (composerImpl.changed(registrationInfo) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int changedSlot1 = 32;
        if (($changed & 0x70) == 0) {
            dirty |= composerImpl.changed(districtsList) ? 32 : 16;
        }
        int changedSlot2 = 256;
        if (($changed & 0x380) == 0) {
            dirty |= composerImpl.changed(communitiesList) ? 256 : 128;
        }
        int changedSlot3 = 2048;
        if (($changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(selectedDistrictIndex) ? 2048 : 1024;
        }
        if ((0xe000 & $changed) == 0) {
            dirty |= composerImpl.changed(selectedCommunityIndex) ? 16384 : 8192;
        }
        if ((0x70000 & $changed) == 0) {
            dirty |= composerImpl.changed(unitTextState) ? 131072 : 65536;
        }
        if ((0x380000 & $changed) == 0) {
            dirty |= composerImpl.changed(unitTextStateError) ? 1048576 : 524288;
        }
        if ((0x1c00000 & $changed) == 0) {
            dirty |= composerImpl.changed(districtTextStateError) ? 8388608 : 4194304;
        }
        if ((0xe000000 & $changed) == 0) {
            dirty |= composerImpl.changed(communityTextStateError) ? 67108864 : 33554432;
        }
        if ((0x70000000 & $changed) == 0) {
            // Function arguments are compared with changedInstance, by identity, so a new lambda
            // object marks its slot changed even if it behaves the same.
            dirty |= composerImpl.changedInstance(getCommunities) ? 536870912 : 268435456;
        }
        int dirty1Partial;
        if (($changed1 & 0xe) == 0) {
            // The ternary is inverted compared with the first word: an unchanged
            // onValidateDistrict gives 2, a changed one gives changedSlot0, which is 4.
            dirty1Partial = $changed1 | (!composerImpl.changedInstance(onValidateDistrict) ? 2 : changedSlot0);
        } else {
            dirty1Partial = $changed1;
        }
        if (($changed1 & 0x70) == 0) {
            dirty1Partial |= !composerImpl.changedInstance(onValidateCommunity) ? 16 : changedSlot1;
        }
        if (($changed1 & 0x380) == 0) {
            dirty1Partial |= !composerImpl.changedInstance(onValidateUnitNumber) ? 128 : changedSlot2;
        }
        int dirty1 = ($changed1 & 0x1c00) == 0 ? dirty1Partial | (!composerImpl.changedInstance(onProceed) ? 1024 : changedSlot3) : dirty1Partial;
        // Nothing changed: skip this composition
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The keyboard controller and focus manager are read from composition locals on each
            // non-skipped pass and passed to both the list content and the click object.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.n);
            f_2 focusManager = (f_2) composerImpl.consume(CompositionLocalsKt.g);
            rd.b_2 theme = c_2.a(composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullModifier = n_2.d(modifierCompanion);
            rd.a_2 dimensions = theme.g;
            float startPadding;
            // The same dimensions.c value goes into both the start and end slots of the outer
            // column padding, and is reused below for the text, button and helper call.
            float endPadding = startPadding = dimensions.c;
            Modifier columnModifier = PaddingKt.h(fullModifier, startPadding, 0.0F, endPadding, 0.0F, 10);
            Arrangement.Vertical verticalArrangement = Arrangement.Top;
            Alignment.Horizontal startAlignment = Alignment.Start;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            int columnKeyHash = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.d(composerImpl, columnModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            Applier applier = composerImpl.applier;
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new node is created from nodeFactory; later
            // passes reuse the existing node. The Updater calls then write the measure policy,
            // locals and modifier onto it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            Updater.b(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f;
            Updater.b(composerImpl, columnLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, so it is not rewritten on every pass.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                v_2.i(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.b(composerImpl, columnMaterialized, setModifier);
            Modifier listModifier = n_2.d(modifierCompanion);
            // AddCommunityLazyContent receives the theme, every field and error state, each
            // validator, getCommunities, the focus manager and the keyboard controller.
            LazyDslKt.b(n0_2.a(1.0F, true, listModifier), null, null, false, null, null, null, false,
                    new AddCommunityLazyContent(theme, districtsList, selectedDistrictIndex,
                    districtTextStateError, getCommunities, onValidateDistrict, communitiesList,
                    selectedCommunityIndex, communityTextStateError, onValidateCommunity, unitTextState,
                    unitTextStateError, onValidateUnitNumber, focusManager, keyboardController), composerImpl, 0, 254);
            // The bottom column repeats the node steps of the outer column with its own modifier,
            // measure policy and locals.
            Modifier bottomModifier = PaddingKt.f(n_2.f(modifierCompanion), 0.0F, 0.0F, 3);
            ColumnMeasurePolicy bottomMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            int bottomKeyHash = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap bottomLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.d(composerImpl, bottomModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.b(composerImpl, bottomMeasurePolicy, setMeasurePolicy);
            Updater.b(composerImpl, bottomLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), bottomKeyHash)) {
                v_2.i(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash);
            }
            Updater.b(composerImpl, bottomMaterialized, setModifier);
            s_2.c(PaddingKt.d(modifierCompanion, dimensions.c), composerImpl);
            // Reading registrationInfo here subscribes this composition to it, so a new value
            // causes recomposition; a non-String value would fail the cast with
            // ClassCastException.
            String value = (String) registrationInfo.getValue();
            // Keep the optional text between this call and composerImpl.end(false), so both outcomes
            // of the null check pass through the same pair.
            composerImpl.startReplaceGroup(-1849005051);
            Alignment.Horizontal centerAlignment = Alignment.CenterHorizontally;
            // Registration info text is shown only when present
            if (value != null) {
                float textPadding = dimensions.c;
                Body3Kt.a(m_2.b(centerAlignment, PaddingKt.h(modifierCompanion, textPadding, 0.0F, textPadding, 0.0F, 10)), value, 0, 0, 0, ij.a_2.H, null, null, null,
                        3, composerImpl, 196608, 476);
            }
            composerImpl.end(false);
            // The label is resolved from R.string.proceed on each pass. AddCommunityProceedClick
            // captures the focus manager, keyboard controller and onProceed, so the click can
            // reach all three.
            SolidActionOutlinedButtonKt.a(m_2.b(centerAlignment, ae.b_2.a(modifierCompanion, dimensions.c, composerImpl, modifierCompanion)), null, null, c1.b_2.V(R.string.proceed, composerImpl),
                    0L, 0L, null, null, 0, false, new AddCommunityProceedClick(focusManager, keyboardController, onProceed),
                    null, composerImpl, 0, 0, 3062);
            ComposeHelpers.applyPaddingAndToggles(modifierCompanion, dimensions.c, composerImpl, true, true);
        }
        // Register the restart lambda used for recomposition
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart is needed. Otherwise
        // AddCommunityViewContent keeps both change words and every argument, so the runtime can
        // call this function again with the same inputs.
        if (scope != null) {
            scope.d = new AddCommunityViewContent($changed, $changed1, selectedDistrictIndex,
                    selectedCommunityIndex, registrationInfo, unitTextState, unitTextStateError, districtTextStateError,
                    communityTextStateError, districtsList, communitiesList, onValidateDistrict, onValidateCommunity,
                    onValidateUnitNumber, onProceed, getCommunities);
        }
    }
}

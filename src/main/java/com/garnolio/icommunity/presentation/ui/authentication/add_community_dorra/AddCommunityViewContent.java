/*
 * Holds the full argument list of AddCommunityView so that it can be invoked again given only a
 * Composer. Only holder references are kept, so a rerun reads whatever the holders contain at that
 * moment rather than the values from the first call.
 */
package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AddCommunityView: calls it again with the same arguments, marking the call as restarted. */
final class AddCommunityViewContent implements Function2<Composer, Integer, Unit> {
    /**
     * The two change-flag words of the first call, stored unmodified; the second is passed on as
     * is.
     */
    private final int $changed;
    private final int $changed1;
    private final MutableIntState selectedDistrictIndex;
    private final MutableIntState selectedCommunityIndex;
    /**
     * Handed through to AddCommunityView only; nothing in this class reads it.
     */
    private final MutableState registrationInfo;
    private final MutableState unitTextState;
    private final MutableState unitTextStateError;
    private final MutableState districtTextStateError;
    private final MutableState communityTextStateError;
    private final State districtsList;
    private final State communitiesList;
    private final Function0 onValidateDistrict;
    private final Function0 onValidateCommunity;
    private final Function0 onValidateUnitNumber;
    private final Function0 onProceed;
    private final Function2 getCommunities;

    /**
     * Every argument is stored by reference; the constructor neither checks nor copies anything.
     */
    AddCommunityViewContent(int $changed, int $changed1, MutableIntState selectedDistrictIndex, MutableIntState selectedCommunityIndex,
            MutableState registrationInfo, MutableState unitTextState, MutableState unitTextStateError, MutableState districtTextStateError,
            MutableState communityTextStateError, State districtsList, State communitiesList, Function0 onValidateDistrict,
            Function0 onValidateCommunity, Function0 onValidateUnitNumber, Function0 onProceed, Function2 getCommunities) {
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.selectedDistrictIndex = selectedDistrictIndex;
        this.selectedCommunityIndex = selectedCommunityIndex;
        this.registrationInfo = registrationInfo;
        this.unitTextState = unitTextState;
        this.unitTextStateError = unitTextStateError;
        this.districtTextStateError = districtTextStateError;
        this.communityTextStateError = communityTextStateError;
        this.districtsList = districtsList;
        this.communitiesList = communitiesList;
        this.onValidateDistrict = onValidateDistrict;
        this.onValidateCommunity = onValidateCommunity;
        this.onValidateUnitNumber = onValidateUnitNumber;
        this.onProceed = onProceed;
        this.getCommunities = getCommunities;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed argument of invoke is ignored, and the stored words are used instead.
        // $changed gets its lowest bit set before c3.c_2.p receives it, so 6 becomes 7 while 7
        // stays 7. $changed1 goes through without that bit. The composer is the one this invoke
        // receives, not one captured earlier.
        AddCommunityDorraViewKt.AddCommunityView(c3.c_2.p($changed | 1), c3.c_2.p($changed1), composer, selectedDistrictIndex,
                selectedCommunityIndex, registrationInfo, unitTextState, unitTextStateError, districtTextStateError,
                communityTextStateError, districtsList, communitiesList, onValidateDistrict, onValidateCommunity,
                onValidateUnitNumber, onProceed, getCommunities);
        // The rerun's result is not observed; invoke always returns Unit.
        return Unit.INSTANCE;
    }
}

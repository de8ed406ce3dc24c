package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra;

import a2.c2_2;
import a2.s0_2;
import a2.v0_2;

import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AddCommunityView: calls it again with the same arguments, marking the call as restarted. */
final class AddCommunityDorraViewKt$AddCommunityView$2 implements Function2<a_2, Integer, Unit> {
    private final int $changed;
    private final int $changed1;
    private final s0_2 selectedDistrictIndex;
    private final s0_2 selectedCommunityIndex;
    private final v0_2 registrationInfo;
    private final v0_2 unitTextState;
    private final v0_2 unitTextStateError;
    private final v0_2 districtTextStateError;
    private final v0_2 communityTextStateError;
    private final c2_2 districtsList;
    private final c2_2 communitiesList;
    private final Function0 onValidateDistrict;
    private final Function0 onValidateCommunity;
    private final Function0 onValidateUnitNumber;
    private final Function0 onProceed;
    private final Function2 getCommunities;

    AddCommunityDorraViewKt$AddCommunityView$2(int $changed, int $changed1, s0_2 selectedDistrictIndex, s0_2 selectedCommunityIndex,
            v0_2 registrationInfo, v0_2 unitTextState, v0_2 unitTextStateError, v0_2 districtTextStateError,
            v0_2 communityTextStateError, c2_2 districtsList, c2_2 communitiesList, Function0 onValidateDistrict,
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
    public Unit invoke(a_2 composer, Integer changed) {
        AddCommunityDorraViewKt.AddCommunityView(c3.c_2.p($changed | 1), c3.c_2.p($changed1), composer, selectedDistrictIndex,
                selectedCommunityIndex, registrationInfo, unitTextState, unitTextStateError, districtTextStateError,
                communityTextStateError, districtsList, communitiesList, onValidateDistrict, onValidateCommunity,
                onValidateUnitNumber, onProceed, getCommunities);
        return Unit.INSTANCE;
    }
}

package com.garnolio.icommunity.presentation.ui.authentication.forgot_email

import a2.c2_2
import a2.s0_2
import a2.v0_2
import androidx.compose.runtime.a_2
import c3.c_2
import com.garnolio.icommunity.domain.authentication.Community
import com.garnolio.icommunity.domain.authentication.District
import com.garnolio.icommunity.presentation.ui.authentication.forgot_email.ForgotEmailViewKt.ForgotEmailView
import kotlin.Pair

/**
 * Restart callback for ForgotEmailView. It re-invokes the view with the same captured state and
 * callbacks whenever that scope recomposes.
 */
private class ForgotEmailViewContent(private val `$changed`: Int, private val `$default`: Int,
                                     private val districts: c2_2<List<District>>,
                                     private val communities: c2_2<List<Community>>,
                                     private val districtIndex: s0_2,
                                     private val communityIndex: s0_2, private val email: v0_2<String>,
                                     private val phone: v0_2<String>,
                                     private val districtValidation: v0_2<Pair<Boolean, String>>,
                                     private val emailValidation: v0_2<Pair<Boolean, String>>,
                                     private val communityValidation: v0_2<Pair<Boolean, String>>,
                                     private val onDistrictSelected: () -> Unit,
                                     private val onCommunitySelected: () -> Unit,
                                     private val onNext: () -> Unit, private val onBack: () -> Unit,
                                     private val onDistrictItemSelected: (Int, String) -> Unit
) : (a_2, Int) -> Unit {
    /**
     * Arguments follow ForgotEmailView's parameter order, not the constructor's. `$changed or 1`
     * sets the lowest flag bit, as Compose does for restarted calls.
     */
    override fun invoke(p1: a_2, p2: Int) {
        ForgotEmailView(
            c_2.p(`$changed` or 1), c_2.p(`$default`), p1, districtIndex,
            communityIndex,
            email,
            phone, districtValidation,
            emailValidation,
            communityValidation,
            districts, communities,
            onDistrictSelected,
            onCommunitySelected,
            onNext,
            onBack,
            onDistrictItemSelected as (Any?, Any?) -> Any?
        )
    }
}

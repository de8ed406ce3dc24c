/*
 * Re-runs ForgotEmailView with a given Composer, passing on the states, lists and callbacks
 * captured when this object was built. The Int argument is ignored; the stored $changed value,
 * with its lowest bit forced on, and $default are passed on instead, each through c_2.p.
 */
package com.garnolio.icommunity.presentation.ui.authentication.forgot_email

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import c3.c_2
import com.garnolio.icommunity.domain.authentication.Community
import com.garnolio.icommunity.domain.authentication.District
import com.garnolio.icommunity.presentation.ui.authentication.forgot_email.ForgotEmailViewKt.ForgotEmailView
import kotlin.Pair

/**
 * Holds only constructor values, and none of them are changed here.
 */
private class ForgotEmailViewContent(private val `$changed`: Int, private val `$default`: Int,
                                     private val districts: State<List<District>>,
                                     private val communities: State<List<Community>>,
                                     private val districtIndex: MutableIntState,
                                     private val communityIndex: MutableIntState, private val email: MutableState<String>,
                                     private val phone: MutableState<String>,
                                     private val districtValidation: MutableState<Pair<Boolean, String>>,
                                     private val emailValidation: MutableState<Pair<Boolean, String>>,
                                     private val communityValidation: MutableState<Pair<Boolean, String>>,
                                     private val onDistrictSelected: () -> Unit,
                                     private val onCommunitySelected: () -> Unit,
                                     private val onNext: () -> Unit, private val onBack: () -> Unit,
                                     private val onDistrictItemSelected: (Int, String) -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The parameter order differs from the constructor's: indices, text states and validations
     * come first, then the lists, then the callbacks.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // For example, a stored $changed of 4 reaches c_2.p as 5, and 5 stays 5. The district item
        // callback is cast to (Any?, Any?) -> Any? to match the called signature.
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

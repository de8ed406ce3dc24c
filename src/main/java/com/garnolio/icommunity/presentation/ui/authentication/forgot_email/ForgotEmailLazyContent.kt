/*
 * Builds one lazy-list item that lays out the recovery form from the shared state passed in. The
 * form has a column with a logo, district and community dropdowns, and a contact field, each
 * followed by its error text. Every user action writes straight into those MutableState holders
 * and then calls back to the owner. The dimens.g.c value sets almost all spacing, and dimens.c
 * sets the logo size. The order in which state is written and callbacks run matters: each callback
 * sees the values that were just written.
 */
package com.garnolio.icommunity.presentation.ui.authentication.forgot_email

import a0.s_2
import a1.v_2
import androidx.activity.m_2
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import com.garnolio.icommunity.domain.authentication.Community
import com.garnolio.icommunity.domain.authentication.District
import com.garnolio.icommunity.presentation.components.dropdown.AppDefaultDropdownMenu
import com.garnolio.icommunity.presentation.components.text.ErrorValidationText
import com.garnolio.icommunity.presentation.components.textfield.CountryPickerOutlinedTextField
import com.garnolio.marakez.R
import kotlin.Pair
import o1.k_2
import q2.f_2

/**
 * Keeps no state of its own; every value is read from the holders at composition time, so changes
 * made elsewhere show on the next recomposition.
 */
private class ForgotEmailLazyContent(private val dimens: rd.b_2,
                                     private val districts: State<List<District>>,
                                     private val districtIndex: MutableIntState, private val districtValidation: MutableState<Pair<Boolean, String>>,
                                     private val onDistrictItemSelected: (Int, String) -> Unit,
                                     private val onDistrictSelected: () -> Unit, private val communities: State<List<Community>>,
                                     private val communityIndex: MutableIntState,
                                     private val communityValidation: MutableState<Pair<Boolean, String>>,
                                     private val onCommunitySelected: () -> Unit,
                                     private val email: MutableState<String>, private val emailValidation: MutableState<Pair<Boolean, String>>,
                                     private val phone: MutableState<String>, private val onNext: () -> Unit,
                                     private val focus: f_2
) : (d_2) -> Unit {
    /**
     * Adds a single item to the receiver through b, and all of the form content lives inside that
     * one composable lambda.
     */
    override fun invoke(p1: d_2) {
        // The fixed key -595959797 identifies this lambda across recompositions, and the trailing
        // true marks it as tracked.
        p1.b(null, null, ComposableLambdaImpl(-595959797, { _: LazyItemScope, composer: Composer, _: Int ->
            val modifier = Modifier
            // Side padding uses dimens.g.c for both the first and third arguments, with 0.0f for
            // the other two, so the edges are symmetric.
            val columnModifier = PaddingKt.h(n_2.d(modifier), dimens.g.c, 0.0f, dimens.g.c, 0.0f, 10)

            // Column layout node
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The hash and local map are read before the node starts, so they describe this
            // position in the composition and not the child's.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.d(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.b
            // Node creation needs a real applier; without one the composer cannot attach the
            // column, so it fails at once instead of building a broken tree.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a fresh node is built; on recomposition the existing one is
            // reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written only when inserting or when the remembered value differs, so
            // unchanged recompositions skip the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.a_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The materialized modifier is applied last, after the measure policy and locals are
            // in place.
            Updater.b(composer, materialized, ComposeUiNode.Companion.d)

            // Spacing between
            s_2.c(PaddingKt.d(modifier, 2 * dimens.g.c), composer)

            // Logo Image
            val painter = n3.b_2.a(R.drawable.logo, composer, 6)
            // The logo gets dimens.c / 2.0f; for example, a dimens.c of 200 gives 100.
            ImageKt.a(
                painter, "logo", m_2.b(Alignment.CenterHorizontally, n_2.s(modifier, dimens.c / 2.0f)), null,
                ContentScale.Companion.Fit, 0.0f, null, composer, 24632, 104
            )

            // Spacing between
            s_2.c(PaddingKt.d(modifier, 2 * dimens.g.c), composer)

            // Districts DropDown Menu + Validator Error
            AppDefaultDropdownMenu(
                n_2.f(modifier), false, c1.b_2.V(R.string.register_district, composer), null,
                districts.value.map { it.name },
                districtIndex.intValue,
                districtValidation.value.first,
                false, false, null,
                { i: Int, name: String ->
                    onDistrictItemSelected(i, name)
                    // The index is stored after the item callback but before onDistrictSelected,
                    // so that handler already sees the new selection.
                    districtIndex.intValue = i
                    onDistrictSelected()
                },
                null, null, composer, 32774, 0, 7050
            )
            // Shares the state whose first flag drives the dropdown's error flag above, so the
            // text and the field stay in step.
            ErrorValidationText(districtValidation, composer, 0)

            // Community DropDown Menu + Validator Error
            val communityModifier = a2.f_2.b(modifier, dimens.g.c, composer, modifier)
            // Uses a null-safe map plus orEmpty, so a null list value shows an empty menu instead
            // of failing.
            AppDefaultDropdownMenu(
                communityModifier, false, c1.b_2.V(R.string.register_community, composer), null,
                communities.value?.map { it.name }.orEmpty(),
                communityIndex.intValue,
                communityValidation.value.first,
                false, false, null,
                { i: Int, _: String ->
                    communityIndex.intValue = i
                    // Only the index is stored here; the chosen name is dropped, unlike the
                    // district path.
                    onCommunitySelected()
                },
                null, null, composer, 32774, 0, 7050
            )
            ErrorValidationText(communityValidation, composer, 0)

            // Spacing between
            s_2.c(PaddingKt.d(modifier, dimens.g.c), composer)

            // Email or Phone field + Validator Error
            CountryPickerOutlinedTextField(
                email.value,
                { value: String ->
                    email.value = value
                    // Any non-empty input clears the error to (false, ""); clearing the field back
                    // to "" leaves the previous validation as it was. For example, typing "a"
                    // after an error removes it.
                    if (value.isNotEmpty()) emailValidation.value = false to ""
                },
                n_2.f(modifier),
                false, false, null,
                c1.b_2.V(R.string.contact_us_contact_number, composer),
                c1.b_2.V(R.string.contact_us_contact_number, composer),
                emailValidation.value.first,
                k_2(4, 7, 115),
                o1.j_2({
                    // onNext runs first, so the flag checked next reflects any validation that
                    // onNext just wrote. j(1) is called only when that flag is false, and q(false)
                    // is called in both cases.
                    onNext()
                    if (emailValidation.value.first) {
                    } else focus.j(1)
                    focus.q(false)
                }, null, 62),
                true, 0, 0, false, null, false,
                { value: String -> phone.value = value },
                composer, 805306752, 48, 127032
            )
            // Placed directly under the contact field, so its message belongs to that field's
            // error flag.
            ErrorValidationText(emailValidation, composer, 0)

            // Closes the column with a final dimens.g.c spacing after the last error text.
            v_2.k(modifier, dimens.g.c, composer)
        }, true))
    }
}

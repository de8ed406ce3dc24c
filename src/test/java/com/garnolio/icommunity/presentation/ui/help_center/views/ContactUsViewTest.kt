/*
 * Exercises ContactUsView by composing it with a Composer and driving its fields by label:
 * selecting from pickers, typing, pressing the IME action and clicking Send. All view state lives
 * in the MutableState fields below, which the test and the composition share, so assertions read
 * the same objects the view writes. The action callback records every action into actions. For
 * ValidateName and ValidateUnit it also sets the matching error pair, so the view's reaction to
 * errors can be seen. The district callback records its arguments and supplies a single community,
 * and the two validate callbacks only record markers.
 */
package com.garnolio.icommunity.presentation.ui.help_center.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.garnolio.icommunity.domain.authentication.Community
import com.garnolio.icommunity.domain.authentication.District
import com.garnolio.icommunity.manager.local.ApplicationID
import com.garnolio.icommunity.manager.local.FlavorParams
import com.garnolio.icommunity.presentation.ui.help_center.HelpCenterAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactUsViewTest {
    private val composer = Composer()
    private val actions = mutableListOf<Any>()
    /**
     * Two districts, so selecting index 1 must report the second one, East, to the district
     * callback.
     */
    private val districts = mutableStateOf(listOf(District("1", "West"), District("2", "East")))
    private val communities = mutableStateOf<List<Community>?>(null)
    /**
     * -1 means nothing is picked yet in either picker.
     */
    private val districtIndex = mutableIntStateOf(-1)
    private val communityIndex = mutableIntStateOf(-1)
    private val name = mutableStateOf("")
    private val unit = mutableStateOf("")
    private val phone = mutableStateOf("")
    private val code = mutableStateOf("")
    private val generalError = mutableStateOf(false)
    /**
     * Each error is a pair of a shown flag and its message; false to "" is the cleared state.
     */
    private val nameError = mutableStateOf(false to "")
    private val unitError = mutableStateOf(false to "")
    private val phoneError = mutableStateOf(false to "")

    /**
     * Positional arguments fill the view's parameters in order; the inline mutableStateOf values
     * fill slots the tests never read and are created anew on each compose call.
     */
    private fun compose(local: Boolean) = composer.compose { _: Composer, _: Int ->
        ContactUsView(
            local, districts, communities, districtIndex, communityIndex, name, mutableStateOf(""), unit, phone,
            mutableStateOf(""), code, generalError, mutableStateOf(false to ""), mutableStateOf(false to ""), nameError,
            mutableStateOf(false to ""), unitError, phoneError,
            { action ->
                actions += action
                when (action) {
                    // The error is set from the current value, so an empty name gives true with
                    // the message and any text clears it.
                    HelpCenterAction.ValidateName -> nameError.value = name.value.isEmpty() to "Name required"
                    HelpCenterAction.ValidateUnit -> unitError.value = unit.value.isEmpty() to "Unit required"
                    else -> Unit
                }
            },
            { index, district ->
                actions += "communities of $index $district"
                // Whatever district is picked, the community list becomes one entry, which is what
                // lets the Community picker select index 0 afterwards.
                communities.value = listOf(Community("9", "Palm Court"))
            },
            { actions += "validateDistrict" }, { actions += "validateCommunity" },
        )
    }

    @After
    fun resetFlavour() {
        // FlavorParams.APP_ID is a shared static; restoring it keeps the flavour switch in the
        // local-registration test from leaking into other tests.
        FlavorParams.APP_ID = ApplicationID.Marakez.appID
    }

    @Test
    fun residentSendsTheContactForm() {
        compose(local = false)
        println(composer.printTree())
        // Selecting index 1 must store it in districtIndex and call the district callback with
        // that index and the district, as the action list below shows.
        composer.select("District", 1)
        assertEquals(1, districtIndex.intValue)
        composer.select("Community", 0)
        // The recorded order shows the district callback fires before either validate callback.
        assertEquals(listOf("communities of 1 East", "validateDistrict", "validateCommunity"), actions)
        assertEquals("Palm Court", composer.node("Community").get("value"))

        // Errors are forced on first so the next typing can be seen to clear both the name error
        // and the general error.
        nameError.value = true to "Name required"
        generalError.value = true
        composer.type("Name", "Omar")
        assertEquals(false to "", nameError.value)
        assertFalse(generalError.value)
        // With a name present, the IME action moves focus on to Unit; with Unit still empty, its
        // IME action keeps focus there, raises the general error and shows the message set by the
        // ValidateUnit handler.
        composer.pressImeAction("Name")
        assertEquals("Unit", composer.focused)
        composer.pressImeAction("Unit")
        assertEquals("Unit", composer.focused)
        assertTrue(generalError.value)
        assertTrue(composer.has("Unit required"))
        // Typing into Unit sends ValidateUnit again, and since the value is now non-empty the
        // handler clears the shown message.
        composer.type("Unit", "B7")
        assertEquals(HelpCenterAction.ValidateUnit, actions.last())
        assertFalse(composer.has("Unit required"))

        // Index 2 of the code picker is expected to store +971 in code.
        composer.select("Phone number code", 2)
        assertEquals("+971", code.value)
        composer.type("Phone number", "5551234")
        assertEquals("5551234", phone.value)
        // Send must dispatch Submit, then drop focus and hide the keyboard.
        composer.click("Send")
        assertEquals(HelpCenterAction.Submit, actions.last())
        assertNull(composer.focused)
        assertFalse(composer.isKeyboardVisible)
    }

    @Test
    fun localRegistrationAndBrisavanHideTheCommunityPickers() {
        compose(local = true)
        // local = true hides the district and phone-code pickers but keeps the phone field.
        assertFalse(composer.has("District") || composer.has("Phone number code"))
        assertTrue(composer.has("Phone number"))
        // Under ApplicationID.Brisavan a non-local form still drops the district picker but keeps
        // the phone-code picker.
        FlavorParams.APP_ID = ApplicationID.Brisavan.appID
        compose(local = false)
        assertFalse(composer.has("District"))
        assertTrue(composer.has("Phone number code"))
    }

    @Test
    fun erasingTheNameKeepsItsError() {
        compose(local = false)
        nameError.value = true to "Name required"
        // Typing an empty name must not clear the existing error, unlike typing text.
        composer.type("Name", "")
        assertEquals(true to "Name required", nameError.value)
        // The IME action on an empty name keeps focus on Name, and ValidateName is the only action
        // recorded in this test.
        composer.pressImeAction("Name")
        assertEquals("Name", composer.focused)
        assertEquals(listOf<Any>(HelpCenterAction.ValidateName), actions)
    }
}

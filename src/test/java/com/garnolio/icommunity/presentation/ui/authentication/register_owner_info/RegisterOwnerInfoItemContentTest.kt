/*
 * Builds the owner-registration item content with one state per field and lambdas that log their
 * names into calls. It then composes that content in a test composer and drives it. check(i, name)
 * makes a validator that logs the name and sets e[i] from whether the field is empty, reading
 * confirmPassword for index 7. The tests cover moving focus with IME actions, the platform date
 * picker, password visibility, gender, reloading community details, the submit path, and errors
 * that survive erasing a field.
 */
package com.garnolio.icommunity.presentation.ui.authentication.register_owner_info

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garnolio.icommunity.domain.authentication.Community
import com.garnolio.icommunity.domain.authentication.CommunityDetails
import com.garnolio.icommunity.domain.authentication.District
import com.garnolio.icommunity.utils.Language
import common.Resource
import dimens.Dimensions
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

/**
 * Shorthand for creating every state the content takes, typed as MutableState<T>.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> st(v: T) = mutableStateOf(v) as MutableState<T>

@RunWith(RobolectricTestRunner::class)
class RegisterOwnerInfoItemContentTest {
    private val composer = Composer()
    private val calls = mutableListOf<String>()
    private val touched = st(false)
    private val f = List(7) { st("") } // first, last, email, confirm email, phone, date of birth, password
    private val e = List(9) { st(false to "") } // their errors, confirm password error, gender error
    private val emailValidity = st(false to "")
    private val confirmPassword = st("")
    private val confirmValidity = st(false to "")
    private val passwordVisible = st(false)
    private val gender = st("")
    private val country = st("")
    private val community = st<Resource<CommunityDetails>>(Resource.Loading())
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // Returns the validator without running it. Each run logs the name and sets e[i] to (empty,
    // "<name> empty"); for example, check(1, "last") on an empty last name gives true to "last
    // empty".
    private fun check(i: Int, name: String) = {
        calls += name
        e[i].value = (if (i == 7) confirmPassword else f[i]).value.isEmpty() to "$name empty"
    }

    // Arguments follow the constructor's parameter order, and matching indices pair each field
    // with its error, such as f[4] with e[4] for the phone. The keyboard controller and focus
    // manager are taken from the composer when the fixture is built, before any compose.
    private val content = RegisterOwnerInfoItemContent(
        Dimensions(), f[2], touched, e[2], { calls += "emailMatch" }, emailValidity, f[3], e[3], f[4], e[4], country,
        f[5], e[5], f[6], e[6], { calls += "passwordMatch" }, passwordVisible, confirmPassword, e[7], st(false),
        confirmValidity, check(7, "confirmPassword"), composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController, e[8], gender,
        { calls += "gender" }, f[0], e[0], check(0, "first"), composer.consume(LocalFocusManager) as q2.f_2, f[1], e[1],
        check(1, "last"), check(2, "email"), check(3, "confirmEmail"), check(4, "phone"),
        Calendar.getInstance().apply { set(1990, 0, 1) }, activity.supportFragmentManager as FragmentManager, Date(0),
        Date(), check(5, "dateOfBirth"), check(6, "password"), st(Language.ENGLISH), community,
        k3.z1_2(Dispatchers.Unconfined), { calls += "submit" },
    )

    // Each call composes the same content instance again, so calling it after a state change
    // re-reads that state.
    private fun compose() = composer.compose { c: Composer, _: Int -> content.invoke(object : LazyItemScope {}, c, 0) }

    @Test
    fun ownerFillsTheFormAndSubmits() {
        compose()
        println(composer.printTree())
        // The error is preset so the test can see typing clear it back to false with an empty
        // message and set touched.
        e[0].value = true to "first empty"
        composer.type("First name", "Ada")
        assertEquals("Ada", f[0].value)
        assertEquals(false to "", e[0].value)
        assertTrue(touched.value)
        // Next on the first name moves focus to the last name. Next on an empty last name keeps
        // focus there and shows "last empty".
        composer.pressImeAction("First name")
        assertEquals("Last name", composer.focused)
        composer.pressImeAction("Last name")
        assertEquals("Last name", composer.focused)
        assertTrue(composer.has("last empty"))
        composer.type("Email", "ada@example.com")
        // Only three callbacks have run by now; typing the email triggers emailMatch but not the
        // "email" check.
        assertEquals(listOf("first", "last", "emailMatch"), calls)

        composer.click("Date of birth")
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month argument is zero-based, so (1991, 2, 15) is stored as "15/03/1991" once the
        // main looper has run the posted click.
        dialog.updateDate(1991, 2, 15)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("15/03/1991", f[5].value)

        composer.type("Password", "secret")
        // The password is masked by default; Show sets passwordVisible, and the field then shows
        // the plain text.
        assertTrue(composer.node("Password").get("value") != "secret")
        composer.click("Show")
        assertTrue(passwordVisible.value)
        assertEquals("secret", composer.node("Password").get("value"))

        composer.click("Female")
        assertEquals("female", gender.value)
        // Community moves from Loading to Success; composing again renders its name and unit.
        community.value = Resource.Success(CommunityDetails(Community(name = "Palm Court"), District(name = "West"), listOf("A-12")))
        compose()
        assertTrue(composer.has("Palm Court") && composer.has("A-12"))

        // Register logs submit last, then clears focus and hides the keyboard.
        composer.click("Register")
        assertEquals("submit", calls.last())
        assertNull(composer.focused)
        assertFalse(composer.isKeyboardVisible)
    }

    @Test
    fun confirmPasswordNextHidesTheKeyboardOnlyWhenBothChecksPass() {
        compose()
        composer.type("Confirm password", "x")
        confirmValidity.value = true to "mismatch"
        // While confirmValidity is flagged, Next leaves the keyboard up; once both checks pass,
        // the second Next hides it.
        composer.pressImeAction("Confirm password")
        assertTrue(composer.isKeyboardVisible)
        confirmValidity.value = false to ""
        composer.pressImeAction("Confirm password")
        assertFalse(composer.isKeyboardVisible)
        // passwordMatch is logged once by typing, and the confirmPassword check runs once per IME
        // press.
        assertEquals(listOf("passwordMatch", "confirmPassword", "confirmPassword"), calls)
    }

    @Test
    fun confirmEmailNextKeepsFocusWhileEmailsDiffer() {
        compose()
        composer.type("Confirm email", "a@b.c")
        emailValidity.value = true to "Emails differ"
        // With the emails marked as different, Next keeps focus on Confirm email and shows the
        // message.
        composer.pressImeAction("Confirm email")
        assertEquals("Confirm email", composer.focused)
        assertTrue(composer.has("Emails differ"))
    }

    @Test
    fun erasingAFieldKeepsItsError() {
        compose()
        e[4].value = true to "phone empty"
        // Erasing runs no check that clears the error, so e[4] keeps its flag and text.
        composer.type("Phone number", "")
        assertEquals(true to "phone empty", e[4].value)
        // Index 2 in the dialing-code list is "+971", which is written into country.
        composer.select("Phone number code", 2)
        assertEquals("+971", country.value)
    }
}

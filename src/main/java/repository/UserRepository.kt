/*
 * Reads the signed-in user from PreferenceHelper; getUser reuses getUserId and treats an empty id
 * as signed out.
 */
package repository

import com.garnolio.icommunity.domain.authentication.User
import com.garnolio.icommunity.manager.local.PreferenceHelper
import javax.inject.Inject

/** The signed-in user, from the saved preferences. */
class UserRepository @Inject constructor(private val preferenceHelper: PreferenceHelper) {
    fun getUserId(): String = preferenceHelper.getUserId()

    /** Null when nobody is signed in; the first name is the first word of the saved user name. */
    fun getUser(): User? {
        val id = getUserId()
        if (id.isEmpty()) return null
        // Only a space splits the name: " x y " trims to "x y" and yields "x", while a name with
        // no space is kept whole.
        return User(id, preferenceHelper.getUserName().trim().substringBefore(' '))
    }
}

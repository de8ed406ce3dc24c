/*
 * Fills two parallel lists from the saved properties, where unitNames[i] labels properties[i].
 */
package com.garnolio.icommunity.manager.local

import com.garnolio.icommunity.domain.common.PropertyItem
import javax.inject.Inject

/** The user's units and their display names, loaded from preferences. */
class UserUtils @Inject constructor(private val preferenceHelper: PreferenceHelper) {
    val properties = ArrayList<PropertyItem>()
    val unitNames = ArrayList<String>()

    /** Loads the owned units only, or every unit the user is linked to. */
    fun userPropertiesData(ownerOnly: Boolean = false) {
        // Both lists are cleared first, so if no list is saved they end up empty.
        properties.clear()
        unitNames.clear()
        val list = if (ownerOnly) preferenceHelper.getOwnerProperties() else preferenceHelper.getUserProperties()
        list?.let { properties.addAll(it) }
        // A unit with no name but unitNo "A1" is labelled "A1"; with neither, it is labelled by
        // its id, or "" if that is null too.
        properties.forEach { unitNames.add(it.unitName ?: it.unitNo ?: it.unitId ?: "") }
    }
}

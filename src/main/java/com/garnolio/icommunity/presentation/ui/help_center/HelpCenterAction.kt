/*
 * A closed set of singleton actions, so a when over HelpCenterAction needs no else branch.
 */
package com.garnolio.icommunity.presentation.ui.help_center

/** What the help-center contact form asks its owner to do. */
sealed interface HelpCenterAction {
    data object ValidateName : HelpCenterAction
    data object ValidateUnit : HelpCenterAction
    data object ValidatePhone : HelpCenterAction
    data object ValidateEmail : HelpCenterAction
    data object Submit : HelpCenterAction
}

/*
 * Adds a navigation icon tint setter to android.widget.Toolbar.
 */
package extensions

import android.widget.Toolbar
import rk.Validators

fun Toolbar.setNavigationIconTint(color: Int) = Validators.setNavigationIconColor(this, color)

// Stand-in for Compose Material: shortened name of the theme colours; b() is the error colour as ARGB.
package t1

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

open class i_2 : Colors(Color(0xFF6200EE), Color(0xFFFFFFFF), Color(0xFFB00020)) {
    fun b(): Long = error.value
}

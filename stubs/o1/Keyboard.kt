// Stand-in for Compose foundation: shortened names of KeyboardOptions and KeyboardActions (thin subtypes); a set mask bit means "use the default".
package o1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, ...): keyboardType is bit 2, imeAction bit 3. */
class k_2(keyboardType: Int, imeAction: Int, mask: Int) : KeyboardOptions(
    if (mask and 4 != 0) KeyboardType.Text else keyboardType,
    if (mask and 8 != 0) ImeAction.Default else imeAction,
)

/** KeyboardActions(onDone, onGo, onNext, ...): onDone is bit 0, onNext bit 2. */
class j_2(onDone: (KeyboardActionScope.() -> Unit)?, onNext: (KeyboardActionScope.() -> Unit)?, mask: Int) : KeyboardActions(
    onDone = if (mask and 1 != 0) null else onDone,
    onNext = if (mask and 4 != 0) null else onNext,
)

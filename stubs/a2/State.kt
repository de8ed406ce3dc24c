// Stand-in for Compose runtime: shortened names of the state types (thin subtypes of the real names).
package a2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** State. */
interface c2_2<T> : State<T>

/** MutableState. */
interface v0_2<T> : MutableState<T>, c2_2<T>

/** MutableIntState: b() reads and h() writes the int. */
interface s0_2 : MutableIntState {
    fun b(): Int = intValue
    fun h(value: Int) { intValue = value }
}

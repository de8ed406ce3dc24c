// Stand-in for Compose UI: IME action and keyboard type numbers.
package androidx.compose.ui.text.input

object ImeAction {
    const val Default = 1
    const val Previous = 5
    const val Next = 6
    const val Done = 7
}

object KeyboardType {
    const val Text = 1
    const val Phone = 4
    const val Email = 6
}

// Stand-in for Compose UI: layout direction.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }

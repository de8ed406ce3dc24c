// Stand-in for Compose foundation: interaction source (no interactions are tracked).
package androidx.compose.foundation.interaction

/**
 * A plain class here; the library's is an interface, built by a same-named function.
 */
class MutableInteractionSource

// Stand-in for the small state object Compose code remembers in a composer slot.
package remember;

public final class RememberedHolder {
}

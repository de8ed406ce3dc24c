// Stand-in for androidx.navigation.NavDirections under its shortened name.
package directions;

public interface NavDirections extends androidx.navigation.NavDirections {
}

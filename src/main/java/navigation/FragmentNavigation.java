/*
 * Finds the NavController that owns a fragment's view, for navigation in Java code.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Navigation from a fragment: the NavController of the nav host its view is in. */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static NavController findController(Fragment fragment) {
        // requireView throws if the fragment has no view yet, and findNavController throws when no
        // controller is found.
        return Navigation.findNavController(fragment.requireView());
    }
}

/*
 * Builds the community info binding by finding the toolbar and title by id in the root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnolio.marakez.R;
import com.garnolio.marakez.databinding.ActivityCommunityInfoBinding;

public class ActivityCommuniytyInfoBindingImpl extends ActivityCommunityInfoBinding {
    public ActivityCommuniytyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById gives null when an id is missing, so that field would be null.
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbar_title));
    }
}

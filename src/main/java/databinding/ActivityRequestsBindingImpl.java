/*
 * Builds the requests binding by finding the toolbar, title container and title by id in the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnolio.marakez.R;
import com.garnolio.marakez.databinding.ActivityRequestsBinding;

public class ActivityRequestsBindingImpl extends ActivityRequestsBinding {
    public ActivityRequestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A missing id leaves the matching field null.
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.title_container),
                root.findViewById(R.id.toolbar_title));
    }
}

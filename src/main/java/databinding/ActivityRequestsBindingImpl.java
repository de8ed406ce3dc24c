package databinding;

import android.view.View;

import com.garnolio.marakez.R;
import com.garnolio.marakez.databinding.ActivityRequestsBinding;

import s5.d_2;

public class ActivityRequestsBindingImpl extends ActivityRequestsBinding {
    public ActivityRequestsBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.title_container),
                root.findViewById(R.id.toolbar_title));
    }
}

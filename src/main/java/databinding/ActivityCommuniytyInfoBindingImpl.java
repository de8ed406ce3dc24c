package databinding;

import android.view.View;

import com.garnolio.marakez.R;
import com.garnolio.marakez.databinding.ActivityCommunityInfoBinding;

import s5.d_2;

public class ActivityCommuniytyInfoBindingImpl extends ActivityCommunityInfoBinding {
    public ActivityCommuniytyInfoBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbar_title));
    }
}

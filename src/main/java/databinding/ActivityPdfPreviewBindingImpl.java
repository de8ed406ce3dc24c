package databinding;

import android.view.View;

import com.garnolio.marakez.R;
import com.garnolio.marakez.databinding.ActivityPdfPreviewBinding;

import s5.d_2;

public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding {
    public ActivityPdfPreviewBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.download_pdf_file_icon),
                root.findViewById(R.id.overlay));
    }
}

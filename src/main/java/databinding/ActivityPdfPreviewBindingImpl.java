/*
 * Builds the PDF preview binding by finding its three views by id in the root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnolio.marakez.R;
import com.garnolio.marakez.databinding.ActivityPdfPreviewBinding;

public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding {
    public ActivityPdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An id that is absent from the layout leaves its field null.
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.download_pdf_file_icon),
                root.findViewById(R.id.overlay));
    }
}

/*
 * Holds the PDF preview layout's toolbar, download icon and overlay as final fields. inflate
 * builds the layout through data binding, and a subclass supplies the views themselves.
 */
package com.garnolio.marakez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.garnolio.marakez.R;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView downloadPdfFileIcon;
    public final FrameLayout overlay;

    protected ActivityPdfPreviewBinding(Object bindingComponent, View root, Toolbar toolbar, ImageView downloadPdfFileIcon,
            FrameLayout overlay) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.downloadPdfFileIcon = downloadPdfFileIcon;
        this.overlay = overlay;
    }

    /**
     * Inflates with no parent and no attaching, so the caller adds the root view itself. The null
     * component selects data binding's default component.
     */
    public static ActivityPdfPreviewBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, null);
    }
}

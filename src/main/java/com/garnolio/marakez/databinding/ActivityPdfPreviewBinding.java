package com.garnolio.marakez.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.garnolio.marakez.R;

import s5.g_2;

public abstract class ActivityPdfPreviewBinding extends g_2 {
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

    public static ActivityPdfPreviewBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, null);
    }
}

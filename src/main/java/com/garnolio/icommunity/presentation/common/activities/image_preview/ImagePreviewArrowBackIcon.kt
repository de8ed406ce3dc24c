/*
 * Lazily builds a 24dp filled back-arrow vector and caches it in a file-level variable, so the
 * builder runs only on the first read. It also exposes a composable lambda that draws that cached
 * vector as a Material icon.
 */
package com.garnolio.icommunity.presentation.common.activities.image_preview

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once and reused on later reads
private var _arrowBack: ImageVector? = null

internal val ImagePreviewArrowBackIcon: ImageVector
    get() {
        if (_arrowBack != null) {
            return _arrowBack!!
        }
        // The 24 by 24 viewport matches the default size, so one path unit is 1dp. autoMirror is
        // false, so the arrow is not flipped in right-to-left layouts.
        _arrowBack = Builder(name = "Filled.ArrowBack", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The outline runs from the shaft's right end at x=20 to the head's tip at (4,12),
                // then back along the lower side. The shaft spans y=11 to 13.
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
        }.build()
        return _arrowBack!!
    }

/**
 * Stored as a composable lambda value, so it can be passed directly wherever a composable slot
 * parameter is expected.
 */
internal val ImagePreviewArrowBackButtonIcon: @Composable () -> Unit = {
    Icon(imageVector = ImagePreviewArrowBackIcon, contentDescription = "arrow back icon button")
}

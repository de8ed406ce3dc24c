/*
 * Runnable that, when run, publishes its card view into the view model's cardViewState, and does
 * nothing if the view model or that state is null.
 */
package app.valtato.qr;

import androidx.compose.runtime.MutableState;

import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrCardView;
import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QrCardUpdateRunnable implements Runnable {
    public final QrCardView cardView;

    public QrCardUpdateRunnable(QrCardView qrCardView) {
        this.cardView = qrCardView;
    }

    @Override
    public final void run() {
        QrCardView view = this.cardView;
        // Throws NullPointerException if the runnable was built with a null view.
        Intrinsics.checkNotNull(view, "$this_apply");
        QrViewModel viewModel = view.getViewModel();
        MutableState mutableState = viewModel != null ? viewModel.cardViewState : null;
        if (mutableState != null) {
            mutableState.setValue(view);
        }
    }
}

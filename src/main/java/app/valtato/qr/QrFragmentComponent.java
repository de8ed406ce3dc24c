/*
 * Declares the entry point QrFragmentBase calls once to inject a QrFragment.
 */
package app.valtato.qr;

import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrFragment;

public interface QrFragmentComponent {
    void attachQrFragment(QrFragment qrFragment);
}

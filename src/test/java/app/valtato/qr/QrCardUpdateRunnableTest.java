/*
 * Checks that QrCardUpdateRunnable publishes a card into its view model's cardViewState only when
 * the card has a view model. A bound card ends up as that state's value. A card without one stays
 * unbound and leaves the state untouched.
 */
package app.valtato.qr;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrCardView;
import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrCardUpdateRunnableTest {
    @Test
    public void cardWithoutViewModelIsNotPublished() {
        QrViewModel viewModel = new QrViewModel();
        QrCardView shown = new QrCardView(RuntimeEnvironment.getApplication());
        shown.setViewModel(viewModel);
        new QrCardUpdateRunnable(shown).run();

        QrCardView detached = new QrCardView(RuntimeEnvironment.getApplication());
        // This run has no view model to publish into, so the earlier value must survive it.
        new QrCardUpdateRunnable(detached).run();
        assertNull(detached.getViewModel());
        assertSame(shown, viewModel.cardViewState.getValue());
    }
}

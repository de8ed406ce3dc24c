// Stand-in for Compose's AndroidComposeViewTranslationCallback: accepts show, hide and clear of view translations.
package translation;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationHolder {
    public static final ViewTranslationCallback callback = new ViewTranslationCallback() {
        @Override
        public boolean onShowTranslation(View view) {
            // Each of the three returns true and does nothing else, while Compose's callback first
            // hands the request to the view's content capture manager.
            return true;
        }

        @Override
        public boolean onHideTranslation(View view) {
            return true;
        }

        @Override
        public boolean onClearTranslation(View view) {
            return true;
        }
    };

    private TranslationHolder() {
    }
}

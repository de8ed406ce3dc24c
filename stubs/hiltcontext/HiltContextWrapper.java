// Stand-in for Hilt's fragment context wrapper: the fragment's context, whose layout inflater is cloned on it.
package hiltcontext;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class HiltContextWrapper extends ContextWrapper {
    private LayoutInflater inflater;
    private final LayoutInflater baseInflater;

    /**
     * The fragment argument is ignored here, whereas Hilt's wrapper keeps the fragment and clears
     * it and both inflaters when the fragment is destroyed.
     */
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.baseInflater = null;
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) return getBaseContext().getSystemService(name);
        if (inflater == null) {
            LayoutInflater from = baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext());
            inflater = from.cloneInContext(this);
        }
        return inflater;
    }
}

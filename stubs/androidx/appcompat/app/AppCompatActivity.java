// Stand-in for androidx.appcompat.app: a FragmentActivity whose support action bar is a Toolbar view.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(android.widget.Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        supportActionBar = new ActionBar(toolbar, this);
        toolbar.setTitle(getTitle());
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (supportActionBar != null) supportActionBar.setTitle(title);
    }

    /** Up without a NavController: goes to the parent activity named in the manifest, if any. */
    public boolean onSupportNavigateUp() {
        Intent up = getParentActivityIntent();
        if (up == null) return false;
        // The library may rebuild the task's back stack when it must be recreated; this never
        // does.
        navigateUpTo(up);
        return true;
    }
}

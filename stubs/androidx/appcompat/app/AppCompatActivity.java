// Stand-in for androidx.appcompat.app: a FragmentActivity whose support action bar is a Toolbar view.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import g.a_2;

public class AppCompatActivity extends FragmentActivity {
    private a_2 supportActionBar;

    public void setSupportActionBar(android.widget.Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        supportActionBar = new a_2(toolbar, this);
        toolbar.setTitle(getTitle());
    }

    public a_2 getSupportActionBar() {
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
        navigateUpTo(up);
        return true;
    }
}

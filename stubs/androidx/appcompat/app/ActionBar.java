// Stand-in for androidx.appcompat.app: the support action bar, drawn by the activity's Toolbar view.
package androidx.appcompat.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toolbar;

public class ActionBar {
    private final Toolbar toolbar;
    private final AppCompatActivity activity;

    protected ActionBar(Toolbar toolbar, AppCompatActivity activity) {
        this.toolbar = toolbar;
        this.activity = activity;
    }

    /** Shows the up arrow as the toolbar's navigation icon; tapping it calls the activity's onSupportNavigateUp. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (showHomeAsUp) {
            ColorDrawable upArrow = new ColorDrawable(Color.DKGRAY);
            float density = toolbar.getResources().getDisplayMetrics().density;
            upArrow.setBounds(0, 0, (int) (24 * density), (int) (24 * density));
            toolbar.setNavigationIcon(upArrow);
            toolbar.setNavigationContentDescription("Navigate up");
            // In the library a tap first reaches the activity's onOptionsItemSelected as
            // android.R.id.home; here it calls onSupportNavigateUp directly.
            toolbar.setNavigationOnClickListener(v -> activity.onSupportNavigateUp());
        } else {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}

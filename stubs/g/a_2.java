// Stand-in for androidx.appcompat.app.ActionBar under its shortened name (m is setDisplayHomeAsUpEnabled).
package g;

import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class a_2 extends ActionBar {
    public a_2(Toolbar toolbar, AppCompatActivity activity) {
        super(toolbar, activity);
    }

    public void m(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}

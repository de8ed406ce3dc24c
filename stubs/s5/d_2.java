// Stand-in for androidx.databinding.DataBindingComponent under its shortened name.
package s5;

import androidx.databinding.DataBindingComponent;

public interface d_2 extends DataBindingComponent {
}

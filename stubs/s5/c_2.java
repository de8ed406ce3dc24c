// Stand-in for androidx.databinding.DataBinderMapper under its shortened name: a() lists dependencies, b() binds.
package s5;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class c_2 extends DataBinderMapper {
    public abstract List<c_2> a();

    public abstract g_2 b(d_2 bindingComponent, View view, int layoutId);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(a());
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b((d_2) bindingComponent, view, layoutId);
    }
}

// Stand-in for androidx.databinding's base adapters mapper: holds no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import s5.c_2;
import s5.d_2;
import s5.g_2;

public class DataBinderMapperImpl extends c_2 {
    @Override
    public List<c_2> a() {
        return Collections.emptyList();
    }

    @Override
    public g_2 b(d_2 bindingComponent, View view, int layoutId) {
        return null;
    }
}

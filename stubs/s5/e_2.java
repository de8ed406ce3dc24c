// Stand-in for androidx.databinding.DataBindingUtil under its shortened name: a is the app's mapper.
package s5;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

public class e_2 extends DataBindingUtil {
    public static final DataBinderMapperImpl a = sMapper;
}

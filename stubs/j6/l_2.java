// Stand-in for androidx.lifecycle.MutableLiveData under its shortened name.
package j6;

public class l_2<T> extends androidx.lifecycle.MutableLiveData<T> {
    public l_2() {
    }

    public l_2(T value) {
        super(value);
    }
}

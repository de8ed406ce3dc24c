// Stand-in for androidx.fragment.app.FragmentManager under its shortened name; the host's manager is one of these.
package androidx.fragment.app;

public class m_2 extends FragmentManager {
    m_2(FragmentActivity host) {
        super(host);
    }
}

// Stand-in for androidx.fragment.app: the container view of fragments; as a nav host it keeps the graph named by app:navGraph.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    private int navGraphId;
    private boolean navHost;

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("navGraph".equals(name)) navGraphId = attrs.getAttributeResourceValue(i, 0);
            if ("name".equals(name) && String.valueOf(attrs.getAttributeValue(i)).endsWith("NavHostFragment")) navHost = true;
        }
    }

    /**
     * The library's FragmentContainerView has no getNavGraphId or isNavHost; there, app:navGraph
     * is read by the nav host fragment itself.
     */
    public int getNavGraphId() {
        return navGraphId;
    }

    public boolean isNavHost() {
        return navHost || navGraphId != 0;
    }
}

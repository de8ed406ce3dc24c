/*
 * Turns a possibly nested capture callback into a flat list of leaf callbacks, appending them to
 * the caller's list in depth-first order.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import core.CaptureCallback;
import core.CompositeCaptureCallback;

public final class ListFlattener {

    public ListFlattener() {
    }

    /**
     * Composites recurse into each child, wrapped callbacks add their inner callback unwrapped,
     * and anything else is added inside a new CaptureCallbackBridge. Example: a composite of [A,
     * composite of [B]] appends a bridge for A, then a bridge for B.
     */
    public static void flatten(CaptureCallback callback, ArrayList list) {
        if (callback instanceof CompositeCaptureCallback) {
            Iterator children = ((ArrayList<CaptureCallback>) ((CompositeCaptureCallback) callback).callbacks).iterator();
            while (children.hasNext()) {
                flatten((CaptureCallback) children.next(), list);
            }
        } else if (callback instanceof WrappedCaptureCallback) {
            list.add(((WrappedCaptureCallback) callback).callback);
        } else {
            list.add(new CaptureCallbackBridge(callback));
        }
    }
}

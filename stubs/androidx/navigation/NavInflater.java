// Stand-in for androidx.navigation: reads res/navigation/*.xml into a NavGraph.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class NavInflater {
    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG || !"navigation".equals(parser.getName())) {
                throw new IllegalArgumentException("Navigation XML must start with <navigation>: " + context.getResources().getResourceName(graphResId));
            }
            return (NavGraph) readDestination(parser);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException("Exception inflating navigation resource " + graphResId, e);
        }
    }

    private NavDestination readDestination(XmlResourceParser parser) throws Exception {
        // Every tag except navigation, including fragment, activity and include, becomes a plain
        // NavDestination here, while androidx asks the navigator for that tag to create the
        // destination.
        NavDestination dest = "navigation".equals(parser.getName()) ? new NavGraph() : new NavDestination();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if ("id".equals(name)) dest.id = parser.getAttributeResourceValue(i, 0);
            else if ("startDestination".equals(name)) ((NavGraph) dest).setStartDestination(parser.getAttributeResourceValue(i, 0));
        }
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) continue;
            String tag = parser.getName();
            if ("argument".equals(tag)) {
                readArgument(parser, dest);
            } else if (dest instanceof NavGraph) {
                ((NavGraph) dest).addDestination(readDestination(parser));
            }
        }
        return dest;
    }

    private void readArgument(XmlResourceParser parser, NavDestination dest) {
        String name = null, type = null, value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attr = parser.getAttributeName(i);
            if ("name".equals(attr)) name = parser.getAttributeValue(i);
            else if ("argType".equals(attr)) type = parser.getAttributeValue(i);
            else if ("defaultValue".equals(attr)) value = parser.getAttributeValue(i);
        }
        if (name == null || value == null) return;
        // Only boolean and integer get typed values here, so float, long and other types are
        // stored as strings, while androidx stores them with their declared type.
        if ("boolean".equals(type)) dest.defaultArguments.putBoolean(name, Boolean.parseBoolean(value));
        else if ("integer".equals(type)) dest.defaultArguments.putInt(name, Integer.parseInt(value));
        else if (!"@null".equals(value)) dest.defaultArguments.putString(name, value);
    }
}

// Stand-in for androidx NavDestination (and NavGraph when it has nodes): id, label, fragment class, actions, arguments.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavDestination {
    public int id;
    public CharSequence label;
    public int labelRes;
    public String className;
    public NavDestination parent;
    public Map<Integer, NavDestination> nodes;      // non-null for a graph
    public int startId;
    public final Map<Integer, Object[]> actions = new LinkedHashMap<>();  // id -> {destinationId, NavOptions options}
    public final Bundle defaultArgs = new Bundle();

    public boolean isGraph() { return nodes != null; }

    public NavDestination find(int id) {
        if (this.id == id) return this;
        if (nodes == null) return null;
        for (NavDestination n : nodes.values()) {
            NavDestination f = n.find(id);
            if (f != null) return f;
        }
        return null;
    }

    // the action with that id here or on an enclosing graph
    public Object[] action(int id) {
        for (NavDestination d = this; d != null; d = d.parent) if (d.actions.containsKey(id)) return d.actions.get(id);
        return null;
    }

    // "{arg}" placeholders in the label are filled from the arguments
    public String fillInLabel(Context context, Bundle args) {
        CharSequence text = labelRes != 0 && context != null ? context.getText(labelRes) : label;
        if (text == null) return null;
        Matcher m = Pattern.compile("\\{(.+?)\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            if (args == null || !args.containsKey(name)) throw new IllegalArgumentException("Could not find \"" + name + "\" in " + args + " to fill label \"" + text + "\"");
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(args.get(name))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + id + ") " + (className != null ? className : "") + " label=" + label; }
}

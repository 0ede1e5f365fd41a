// Stand-in for androidx NavController: reads the navigation graph XML, keeps the back stack, swaps destination
// fragments in the nav host container and tells destination listeners.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.quiz.task.TaskDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public class NavController {
    public static final class Entry {
        public final NavDestination destination;
        public Bundle arguments;
        public Fragment fragment;

        Entry(NavDestination destination, Bundle arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }

    static final Map<View, WeakReference<NavController>> hosts = new WeakHashMap<>();

    public final List<NavControllerOnDestinationChangedListener> destinationChangedListeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<Entry> backQueue = new ArrayDeque<>();   // back stack
    public final Fragment hostFragment;
    public final TaskDispatcher backCallback;
    public NavDestination graph;

    public NavController(Fragment hostFragment) {
        this.hostFragment = hostFragment;
        this.backCallback = new TaskDispatcher(this, 2);
    }

    public static NavController of(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            WeakReference<NavController> c = hosts.get(v);
            if (c != null && c.get() != null) return c.get();
        }
        // Gives null when no ancestor view is registered; androidx findNavController throws
        // IllegalStateException instead.
        return null;
    }

    public void attach(View container) { hosts.put(container, new WeakReference<>(this)); }

    Context context() { return hostFragment.getContext(); }

    // setGraph: parses the graph resource and shows its start destination
    public void setGraph(int graphRes) {
        graph = parse(context().getResources(), graphRes);
        Entry start = new Entry(startOf(graph), new Bundle(startOf(graph).defaultArgs));
        push(start);
    }

    public void addOnDestinationChangedListener(NavControllerOnDestinationChangedListener listener) {
        destinationChangedListeners.add(listener);
        Entry top = backQueue.peekLast();
        if (top != null) listener.onDestinationChanged(this, top.destination, top.arguments);
    }

    public NavDestination getCurrentDestination() {
        Entry top = backQueue.peekLast();
        return top == null ? null : top.destination;
    }

    public void navigate(int resId) { navigate(resId, null, null); }

    public void navigate(int resId, Bundle args, NavOptions options) {
        NavDestination current = backQueue.isEmpty() ? graph : backQueue.peekLast().destination;
        int destId = resId;
        Object[] action = current.action(resId);
        if (action != null) {
            destId = (Integer) action[0];
            if (options == null) options = (NavOptions) action[1];
        }
        NavDestination node = graph.find(destId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination " + name(resId) + " cannot be found from the current destination " + current);
        }
        node = startOf(node);
        // Only popUpTo, popUpToInclusive and singleTop are read from the options; androidx also
        // applies their enter and exit animations.
        if (options != null && options.popUpTo != -1) pop(options.popUpTo, options.popUpToInclusive, false);
        Bundle merged = new Bundle(node.defaultArgs);
        if (args != null) merged.putAll(args);
        Entry top = backQueue.peekLast();
        if (options != null && options.singleTop && top != null && top.destination == node) {
            top.arguments = merged;
            if (top.fragment != null) top.fragment.setArguments(merged);
            showTop();
            dispatchChanged();
            return;
        }
        push(new Entry(node, merged));
    }

    public boolean popBackStack() {
        NavDestination d = getCurrentDestination();
        return d != null && popBackStack(d.id, true);
    }

    public boolean popBackStack(int destinationId, boolean inclusive) { return pop(destinationId, inclusive, true); }

    public boolean navigateUp() {
        if (backQueue.size() <= 1) return false;
        return popBackStack();
    }

    // Pops entries above the one for destinationId (a destination, or the first entry inside that graph).
    boolean pop(int destinationId, boolean inclusive, boolean show) {
        List<Entry> list = new ArrayList<>(backQueue);
        int k = -1;
        for (int i = list.size() - 1; i >= 0 && k < 0; i--) if (list.get(i).destination.id == destinationId) k = i;
        for (int i = 0; i < list.size() && k < 0; i++) {
            for (NavDestination d = list.get(i).destination; d != null && k < 0; d = d.parent) if (d.id == destinationId) k = i;
        }
        if (k < 0) return false;
        int keep = inclusive ? k : k + 1;
        if (keep >= list.size()) return false;
        FragmentManager fm = hostFragment.getChildFragmentManager();
        boolean topShown = true;
        while (backQueue.size() > keep) {
            Entry e = backQueue.removeLast();
            if (e.fragment != null) {
                if (topShown) fm.remove(e.fragment);
                else fm.moveTo(e.fragment, -1, null);
            }
            topShown = false;
        }
        if (show) {
            showTop();
            dispatchChanged();
        }
        return true;
    }

    void push(Entry entry) {
        FragmentManager fm = hostFragment.getChildFragmentManager();
        Entry old = backQueue.peekLast();
        if (old != null && old.fragment != null && fm.added.remove(old.fragment)) fm.moveTo(old.fragment, 1, null);
        backQueue.addLast(entry);
        showTop();
        dispatchChanged();
    }

    // Shows the top entry's fragment in the host container, creating it if needed.
    void showTop() {
        Entry top = backQueue.peekLast();
        FragmentManager fm = hostFragment.getChildFragmentManager();
        fm.primaryFragment = null;
        if (top == null) return;
        if (top.fragment == null) {
            try {
                // The class name is used as written; androidx first prefixes a name starting with
                // '.' with the app's package name.
                top.fragment = (Fragment) Class.forName(top.destination.className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + top.destination.className, e);
            }
            top.fragment.setArguments(top.arguments);
        }
        if (!fm.added.contains(top.fragment)) fm.add(top.fragment, hostFragment.containerId);
        fm.primaryFragment = top.fragment;
    }

    void dispatchChanged() {
        backCallback.sticky = backQueue.size() > 1;
        Entry top = backQueue.peekLast();
        if (top == null) return;
        for (NavControllerOnDestinationChangedListener l : destinationChangedListeners) {
            l.onDestinationChanged(this, top.destination, top.arguments);
        }
    }

    // Destroys the fragments kept on the back stack.
    public void clear() {
        FragmentManager fm = hostFragment.getChildFragmentManager();
        for (Iterator<Entry> it = backQueue.descendingIterator(); it.hasNext(); ) {
            Entry e = it.next();
            if (e.fragment != null && !fm.added.contains(e.fragment)) fm.moveTo(e.fragment, -1, null);
        }
    }

    String name(int id) {
        try {
            return context().getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    static NavDestination startOf(NavDestination node) {
        while (node.isGraph()) {
            NavDestination start = node.nodes.get(node.startId);
            if (start == null) throw new IllegalArgumentException("navigation destination " + node.startId + " is not a direct child of this NavGraph");
            node = start;
        }
        return node;
    }

    static NavDestination parse(Resources res, int graphRes) {
        NavDestination root = null, node = null;
        ArrayList<NavDestination> graphs = new ArrayList<>();
        try (XmlResourceParser p = res.getXml(graphRes)) {
            for (int ev = p.next(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.END_TAG) {
                    if (p.getName().equals("navigation")) graphs.remove(graphs.size() - 1);
                    if (!p.getName().equals("action") && !p.getName().equals("argument")) node = graphs.isEmpty() ? null : graphs.get(graphs.size() - 1);
                    continue;
                }
                if (ev != XmlPullParser.START_TAG) continue;
                String tag = p.getName();
                if (tag.equals("action")) {
                    boolean single = bool(p, "launchSingleTop");
                    int popUpTo = ref(p, "popUpTo", -1);
                    NavOptions options = new NavOptions(single, false, popUpTo, bool(p, "popUpToInclusive"), false, -1, -1, -1, -1);
                    node.actions.put(ref(p, "id", 0), new Object[]{ref(p, "destination", 0), popUpTo == -1 && !single ? null : options});
                } else if (tag.equals("argument")) {
                    String value = attr(p, "defaultValue");
                    // Defaults are always stored as strings; androidx converts them by the
                    // argument's argType.
                    if (value != null) node.defaultArgs.putString(attr(p, "name"), value);
                } else {
                    NavDestination d = new NavDestination();
                    d.id = ref(p, "id", 0);
                    d.className = attr(p, "name");
                    d.labelRes = ref(p, "label", 0);
                    d.label = d.labelRes != 0 ? res.getText(d.labelRes) : attr(p, "label");
                    NavDestination parent = graphs.isEmpty() ? null : graphs.get(graphs.size() - 1);
                    d.parent = parent;
                    if (parent != null) parent.nodes.put(d.id, d);
                    if (tag.equals("navigation")) {
                        d.nodes = new LinkedHashMap<>();
                        d.startId = ref(p, "startDestination", 0);
                        graphs.add(d);
                        if (root == null) root = d;
                    }
                    node = d;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphRes, e);
        }
        return root;
    }

    static int index(XmlResourceParser p, String name) {
        for (int i = 0; i < p.getAttributeCount(); i++) if (name.equals(p.getAttributeName(i))) return i;
        return -1;
    }

    static String attr(XmlResourceParser p, String name) {
        int i = index(p, name);
        return i < 0 ? null : p.getAttributeValue(i);
    }

    static int ref(XmlResourceParser p, String name, int def) {
        int i = index(p, name);
        return i < 0 ? def : p.getAttributeResourceValue(i, def);
    }

    static boolean bool(XmlResourceParser p, String name) {
        int i = index(p, name);
        return i >= 0 && p.getAttributeBooleanValue(i, false);
    }
}

// Stand-in for Firebase Component.
package components;

import java.util.Set;

public final class ComponentSpec {
    public final String name;
    public final Set providedTypes, dependencies, publishedEvents;
    public final int instantiation, type;
    public final Object factory;

    public ComponentSpec(String name, Set providedTypes, Set dependencies, int instantiation, int type, Object factory, Set publishedEvents) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}

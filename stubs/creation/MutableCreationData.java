// Stand-in for androidx lifecycle MutableCreationExtras: a copy of the initial extras that can be added to.
package creation;

public final class MutableCreationData extends CreationData {
    public MutableCreationData(CreationData initial) {
        map.putAll(initial.map);
    }
}

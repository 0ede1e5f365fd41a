// Stand-in for GMA's flag registry singleton.
package adconfig;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagValues flags = new FlagValues();
}

// Stand-in for GMA's client registry singleton (its flags).
package client;

import adconfig.FlagValues;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final FlagValues flags = new FlagValues();
}

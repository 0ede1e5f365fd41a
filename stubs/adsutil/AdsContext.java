// Stand-in for a GMA context type that one MultiHelper constructor takes.
package adsutil;

public class AdsContext {
}

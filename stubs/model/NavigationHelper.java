// Stand-in for ojAlgo FormatContext, the base of NumberContext; equality stays identity.
package model;

public abstract class NavigationHelper {
}

// Stand-in for androidx FloatingWindow: marks destinations (dialogs) shown above the current one.
package androidx.navigation;

public interface FloatingWindow { }

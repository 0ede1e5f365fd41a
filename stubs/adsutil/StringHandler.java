// Stand-in for a library callback taking a package path (ProfileInstaller's compile step in MultiHelper).
package adsutil;

public interface StringHandler {
    boolean compileProfile(String packagePath);
}

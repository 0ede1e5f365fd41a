// Stand-in for androidx Navigation under the name navigationutil.NavigationHelper: the same helper as navhelper.NavigationHelper.
package navigationutil;

public class NavigationHelper extends navhelper.NavigationHelper { }

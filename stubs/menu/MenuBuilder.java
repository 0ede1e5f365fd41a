// Stand-in for androidx MenuBuilder: the menu of a navigation bar.
package menu;

public class MenuBuilder { }

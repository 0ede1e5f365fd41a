/*
 * Empty public class with no fields or methods, open to subclassing.
 */
package host;

public class Host {
}

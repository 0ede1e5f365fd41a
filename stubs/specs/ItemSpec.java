// Stand-in for a Material spec object that AdsHelper only null-checks.
package specs;

public class ItemSpec {
}

// Stand-in for Google Mobile Ads AdRequest under the name settingsFragment uses.
package z2;

public class e_2 extends adrequest.LoadRequest {
    public e_2(r3.l_2 builder) {
        super(builder);
    }
}

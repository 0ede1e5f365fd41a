// Stand-in for Google Mobile Ads AdRequest.Builder under the name settingsFragment uses.
package r3;

public class l_2 extends requestconfig.RequestConfig {
    public l_2(int kind) {
        super(kind);
    }
}

// Stand-in for MPAndroidChart ComponentBase (legend, description, axes): enabled (a) and text colour (e).
package Z1;

import android.graphics.Color;

public class b_2 {
    public boolean a = true;
    public int e = Color.BLACK;
}

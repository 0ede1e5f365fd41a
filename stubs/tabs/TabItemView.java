// Stand-in for Material TabLayout.TabView: one tab's label view.
package tabs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TabItemView extends TextView {
    public TabItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    /**
     * Measures the text only, while Material's TabView also spans its icon and custom view.
     */
    public int getContentWidth() { return (int) getPaint().measureText(String.valueOf(getText())); }

    public int getContentHeight() { return getLineHeight(); }
}

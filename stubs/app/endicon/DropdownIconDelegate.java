// Stand-in for Material DropdownMenuEndIconDelegate: the dropdown field and its checked arrow.
package app.endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing, iconChecked;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView) { this.autoCompleteView = autoCompleteView; }

    public void setIconChecked(boolean checked) { iconChecked = checked; }
}

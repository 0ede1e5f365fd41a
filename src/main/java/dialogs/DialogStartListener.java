package dialogs;

import android.content.DialogInterface;

/** Kind 1 is the Test screen's "Start": close the dialog and begin. */
public final class DialogStartListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogStartListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

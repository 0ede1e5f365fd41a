package dialogs;

import android.content.DialogInterface;

/** A dialog button that just closes its dialog (kind 1 "OK" on an error, kind 2 "Cancel"). */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Click listener that cancels the dialog it was built with. Both onClick branches call cancel(),
 * so the mode value does not change the behaviour.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog,int mode)
    {
        this.mode = mode;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch(this.mode){
            case 0: {
                this.dialog.cancel();
                break;
            }
            default: {
                this.dialog.cancel();
                break;
            }
        }
    }
}

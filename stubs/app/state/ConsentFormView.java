// Stand-in for the UMP SDK's form web view: an empty frame; once the message is presented the stand-in user answers it, so the form is dismissed on the next main-loop turn.
package app.state;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class ConsentFormView extends FrameLayout {
    public final ConsentForm form;
    public final FormEventBridge bridge = new FormEventBridge();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConsentFormView(ConsentForm form) {
        super(form.application);
        this.form = form;
    }

    public void dispatchEvent(String event, String args) {
        if ("UMP_messagePresented".equals(event)) handler.post(form::dismiss);
    }
}

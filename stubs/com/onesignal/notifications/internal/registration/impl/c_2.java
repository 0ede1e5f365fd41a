// Stand-in for a merged DialogInterface.OnClickListener (obfuscated); kind 1 is the Test screen's "Start": close the dialog and begin.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

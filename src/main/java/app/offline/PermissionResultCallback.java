package app.offline;

import com.lordanex.candlestickpatterns.ui.settings.subPages.offline;

/** Kind 11: the offline screen's activity result; granted starts the download, refused shows the error. */
public final class PermissionResultCallback {
    public final Object owner;
    public final int kind;

    public PermissionResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onActivityResult(Object result) {
        if (kind != 11) {
            return;
        }
        if (Boolean.TRUE.equals(result)) {
            ((offline) owner).downloadFiles();
        } else {
            ((offline) owner).showErrorDialog();
        }
    }
}

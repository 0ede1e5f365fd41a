// Stand-in for androidx sqlite FrameworkSQLiteOpenHelper: keeps its configuration.
package framework;

import android.content.Context;

import database.DatabaseCallback;
import sqlite.OpenHelper;

public final class PlatformOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory, allowDataLossOnRecovery;

    public PlatformOpenHelper(Context context, String name, DatabaseCallback callback, boolean noBackup, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = noBackup;
        this.allowDataLossOnRecovery = allowDataLoss;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }
}

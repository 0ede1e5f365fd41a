// Stand-in for androidx sqlite SupportSQLiteOpenHelper.Callback.
package database;

public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }
}

// Stand-in for androidx sqlite SupportSQLiteOpenHelper.
package sqlite;

public interface OpenHelper {
    String getDatabaseName();
}

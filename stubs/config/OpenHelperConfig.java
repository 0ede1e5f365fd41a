// Stand-in for androidx sqlite SupportSQLiteOpenHelper.Configuration.
package config;

public final class OpenHelperConfig {
    public Object name, callback, context;
    public boolean noBackup, allowDataLoss;
}

// Stand-in for androidx sqlite SupportSQLiteOpenHelper.Factory.
package sqlite;

import config.OpenHelperConfig;

public interface OpenHelperFactory {
    OpenHelper createLoader(OpenHelperConfig configuration);
}

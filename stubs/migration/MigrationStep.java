// Stand-in for DataStore's migration step: the migrations to run and the clean-ups it collects.
package migration;

import java.util.List;

public final class MigrationStep {
    public final List migrations, cleanUps;
    public final Object continuation;

    public MigrationStep(List migrations, List cleanUps, Object continuation) {
        this.migrations = migrations;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
    }
}

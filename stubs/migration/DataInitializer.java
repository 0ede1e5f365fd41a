// Stand-in for DataStore InitializerApi.
package migration;

public interface DataInitializer {
    Object update(MigrationStep step);
}

// Stand-in for the UMP SDK's provider of its component (executor, application).
package app.state;

import consent.ConsentComponent;

public final class ConsentSettingsProvider {
    public final ConsentComponent component;

    public ConsentSettingsProvider(ConsentComponent component) {
        this.component = component;
    }

    public ConsentComponent create() {
        return component;
    }
}

// Stand-in for Remote Config Personalization: the holder of its analytics provider and logged choices.
package app.personalization;

import app.ads.PaidEventHolder;

public final class PersonalizationTracker {
    public final PaidEventHolder holder;

    public PersonalizationTracker(PaidEventHolder holder) {
        this.holder = holder;
    }
}

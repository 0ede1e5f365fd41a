// Stand-in for Remote Config Personalization: the holder of its analytics provider and logged choices.
package app.personalization;

import com.google.android.gms.internal.ads.Oj;

public final class PersonalizationTracker {
    public final Oj holder;

    public PersonalizationTracker(Oj holder) {
        this.holder = holder;
    }
}

// Stand-in for androidx SpecialEffectsController: the container its effects run in.
package app.fragments;

import android.view.ViewGroup;

public class EffectsController {
    public final ViewGroup container;

    public EffectsController(ViewGroup container) { this.container = container; }
}

package app.fragments;

import n0.v_2;

/** Fragment's registry provider for registerForActivityResult: the host activity's registry. */
public final class RegistryProvider {
    public final v_2 fragment;

    public RegistryProvider(v_2 fragment) {
        this.fragment = fragment;
    }

    public Object apply(Object unused) {
        return fragment.L();
    }
}

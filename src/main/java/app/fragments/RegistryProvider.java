package app.fragments;

import androidx.fragment.app.Fragment;

/** Fragment's registry provider for registerForActivityResult: the host activity's registry. */
public final class RegistryProvider {
    public final Fragment fragment;

    public RegistryProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object apply(Object unused) {
        return fragment.requireActivity();
    }
}

// Stand-in for Glide Lifecycle: addListener and removeListener of its start listeners.
package com.bumptech.glide.manager;

import listeners.StartListener;

public interface Lifecycle {
    void addListener(StartListener listener);

    void removeListener(StartListener listener);
}

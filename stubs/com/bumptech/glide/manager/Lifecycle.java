// Stand-in for Glide Lifecycle: notifyStart = addListener, onReady = removeListener.
package com.bumptech.glide.manager;

import listeners.StartListener;

public interface Lifecycle {
    void notifyStart(StartListener listener);

    void onReady(StartListener listener);
}

// Stand-in for Glide FactoryPools.FactoryPool: reuses pooled objects, creates new ones when empty, resets on release.
package com.bumptech.glide.util.pool;

import buffer.ChannelBuffer;
import channel.ChannelCallback;
import handlers.ResultHandler;

public final class FactoryPool {
    public final ChannelBuffer pool;
    public final ChannelCallback factory;
    public final ResultHandler resetter;

    public FactoryPool(ChannelBuffer pool, ChannelCallback factory, ResultHandler resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    public Object acquire() {
        Object o = pool.acquire();
        return o != null ? o : factory.create();
    }

    public boolean release(Object o) {
        resetter.onResult(o);
        return pool.release(o);
    }
}

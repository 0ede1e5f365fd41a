/*
 * Builds FactoryPool channels. Each one pairs a new ChannelBuffer built from the given int with
 * the caller's callback and one MultiHelper shared by every channel.
 */
package channel;

import com.bumptech.glide.util.pool.FactoryPool;
import buffer.ChannelBuffer;
import app.billing.MultiHelper;

public abstract class ChannelFactory {
    public static final MultiHelper DEFAULT_POOL = new MultiHelper(18);

    public static FactoryPool createChannel(int i, ChannelCallback messageHandler) {
        return new FactoryPool(new ChannelBuffer(i), messageHandler, DEFAULT_POOL);
    }
}

package channel;

import binding.ActivityMainBinding;
import buffer.ChannelBuffer;
import app.billing.MultiHelper;

/**
 * Every channel built here shares DEFAULT_POOL; only the ChannelBuffer is new per call.
 */
public abstract class ChannelFactory {
    public static final MultiHelper DEFAULT_POOL = new MultiHelper(18);

    public static ActivityMainBinding createChannel(int i, ChannelCallback messageHandler) {
        return new ActivityMainBinding(new ChannelBuffer(i), messageHandler, DEFAULT_POOL);
    }
}

// Stand-in for Glide FactoryPools.Factory: makes a new pooled object.
package channel;

public interface ChannelCallback {
    Object create();
}

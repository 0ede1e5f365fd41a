// Stand-in for Firebase Remote Config settings and their builder (seconds; kind 0 = builder with the SDK defaults 60 s / 12 h).
package remoteconfig;

public final class RequestConfigBuilder {
    public long fetchTimeout;
    public long minimumFetchInterval;

    public RequestConfigBuilder() {
    }

    public RequestConfigBuilder(int kind) {
        fetchTimeout = 60L;
        minimumFetchInterval = 43200L;
    }

    public RequestConfigBuilder setMinimumFetchInterval(long seconds) {
        if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        minimumFetchInterval = seconds;
        return this;
    }
}

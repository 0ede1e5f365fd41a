// Stand-in for the androidx wrapper that holds a Source delegate.
package pipeline;

public final class SourceWrapper {
    public final Source delegate;

    public SourceWrapper(Source delegate) {
        this.delegate = delegate;
    }
}

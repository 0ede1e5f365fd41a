// Stand-in for an androidx insets-animation callback source.
package pipeline;

public interface Source {
}

// Stand-in for Glide EngineJob.
package loading;

public class LoadJob {
}

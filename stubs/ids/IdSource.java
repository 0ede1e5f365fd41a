// Stand-in for a Firebase id source read on a background thread.
package ids;

public interface IdSource {
    Object fetch() throws Exception;
}

// Stand-in for a library's result handler: gets a list of results and its tag.
package results;

import java.util.List;

public interface ResultHandler {
    void deliver(List results, String tag);
}

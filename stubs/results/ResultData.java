// Stand-in for GMA QueryInfo result data.
package results;

public class ResultData {
}

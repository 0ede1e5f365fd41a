// Stand-in for ojAlgo FormatContext, the base of NumberContext; equality stays identity.
package numbers;

public abstract class FormatContext {
}

// Stand-in for kotlin.jvm.functions.Function0 (renamed d8.a_2).
package d8;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}

// Stand-in for Play services Tasks' Continuation.
package B3;

public interface Continuation {
    Object then(i_2 task) throws Exception;
}

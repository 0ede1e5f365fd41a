// Stand-in for Play services Tasks' task implementation under its short name.
package B3;

public class u_2<T> extends tasks.TaskImpl<T> {
}

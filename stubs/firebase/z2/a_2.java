// Stand-in for the event transport runtime's synchronization guard (minified z2.a_2), used by
// Firebase; not the real library. The project implements only its critical section a_3.
package z2;

public interface a_2 {

    /** Work run under the guard. */
    interface a_3<T> {
        T execute();
    }
}

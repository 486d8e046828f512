// Stand-in for a work item of the event transport runtime (minified y2.c_2), used by Firebase; not
// the real library. A critical section runs its a().
package y2;

public interface c_2 {
    Object a();
}

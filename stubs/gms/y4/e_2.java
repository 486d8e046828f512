// Stand-in for Play services' task success listener (minified y4.e_2); not the real SDK.
package y4;

public interface e_2<T> {
    void b(T result);
}

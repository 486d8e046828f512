// Stand-in for Play services' task completion source (minified y4.h_2); not the real SDK.
package y4;

public final class h_2<T> {
    /** The task this source completes. */
    public final g_2<T> a = new g_2<>();
}

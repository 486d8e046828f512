// Stand-in for Play services' client settings (minified c4.c_2); not the real SDK.
package c4;

public final class c_2 {
    /** Package name of the app the client works for. */
    public final String a;

    public c_2(String packageName) {
        this.a = packageName;
    }
}

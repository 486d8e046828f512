// Stand-in for Play services' API feature (minified z3.d_2); not the real SDK.
package z3;

public final class d_2 {
    public final String a;
    public final long b;

    public d_2(String name, long version) {
        this.a = name;
        this.b = version;
    }
}

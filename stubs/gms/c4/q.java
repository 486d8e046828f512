// Stand-in for Play services' telemetry logging client interface (minified c4.q); not the real SDK.
package c4;

public interface q {
    y4.g_2<Void> d(p_2 data);
}

// Stand-in for Play services' connection callbacks (minified b4.c_2); not the real SDK.
// The project only passes them through, so none of their members is called.
package b4;

public interface c_2 {
}

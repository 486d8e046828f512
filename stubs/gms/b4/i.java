// Stand-in for Play services' connection-failed listener (minified b4.i); not the real SDK.
// The project only passes it through, so none of its members is called.
package b4;

public interface i {
}

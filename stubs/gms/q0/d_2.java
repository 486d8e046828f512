// Stand-in for a minified callback interface (q0.d_2) of a library this repo does not name; not the
// real library. DelegatingCallback implements it and nothing calls its members, so it declares none.
package q0;

public interface d_2 {
}

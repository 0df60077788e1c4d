// Stand-in for kotlin.Lazy (shrunk name k.d), on kotlin-stdlib.
package k;

public interface d<T> extends kotlin.Lazy<T> {
}

// Stand-in for org.reactivestreams.Publisher (shrunk name o.a.a), on the reactive-streams jar.
package o.a;

public interface a<T> extends org.reactivestreams.Publisher<T> {
}

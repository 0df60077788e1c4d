// Stand-in for com.bumptech.glide.request.BaseRequestOptions (shrunk name b.e.a.q.a); options are accepted and ignored (no cache here).
package b.e.a.q;

@SuppressWarnings("unchecked")
public abstract class a<T extends a<T>> {
    public T d(b.e.a.m.s.k_2 strategy) { return (T) this; }

    public T n(boolean skipMemoryCache) { return (T) this; }
}

// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (shrunk name b.i.b.d.a.g.a).
package b.i.b.d.a.g;

public interface a<T> { void a(r<T> task); }

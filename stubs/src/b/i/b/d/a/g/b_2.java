// Stand-in for com.google.android.play.core.tasks.OnFailureListener (shrunk name b.i.b.d.a.g.b_2).
package b.i.b.d.a.g;

public interface b_2 { void b(Exception e); }

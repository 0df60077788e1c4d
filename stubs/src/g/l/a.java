// Stand-in for androidx.databinding.DataBinderMapper (shrunk name g.l.a).
package g.l;

import java.util.Collections;
import java.util.List;

public abstract class a {
    public List<a> a() { return Collections.emptyList(); }
}

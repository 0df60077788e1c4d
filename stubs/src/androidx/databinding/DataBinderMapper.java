// Stand-in for androidx.databinding.DataBinderMapper.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}

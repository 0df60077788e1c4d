// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (the base-adapters mapper: binds nothing).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}

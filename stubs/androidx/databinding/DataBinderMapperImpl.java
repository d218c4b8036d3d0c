// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler generates
// for the app (the build does not run it): merges the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.main.protein.DataBinderMapperImpl());
    }
}

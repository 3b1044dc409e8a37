// The app's generated data-binding glue: DataBindingUtil loads this mapper, which hands on to the app's own mapper.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Layout lookups reach only the app's mapper, the single one merged here.
        addMapper(new com.cyrania.wmobile.DataBinderMapperImpl());
    }
}

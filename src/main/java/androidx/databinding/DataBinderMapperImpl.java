package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil loads by this name: the app's own
 * mapper and, through it, the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.binding.DataBinderMapperImpl());
  }
}

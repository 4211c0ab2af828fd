package androidx.databinding;

/**
 * The mapper DataBindingUtil creates ({@code new androidx.databinding.DataBinderMapperImpl()}); the
 * runtime does not ship it, so the app holds it. It hands on to the app's own mapper (the package's DataBinderMapperImpl), which the
 * merged mapper loads by name the first time a layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app module's mapper class is found by this package name, so the two must match.
    addMapper("cn.dalvero.lyva");
  }
}

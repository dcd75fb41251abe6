/*
 * Adds the app module's generated data binding mapper to the merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorredor.android.dortatia.DataBinderMapperImpl());
  }
}

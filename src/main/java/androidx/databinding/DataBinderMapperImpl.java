package androidx.databinding;

/**
 * The app's entry in the data binding lookup chain, which DataBindingUtil creates by this name.
 * It delegates to the mapper of in.nic.bhopal.ttds, which in turn brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.nic.bhopal.ttds.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/** The mapper DataBindingUtil instantiates; the binding compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.velronia.in.countrydelight.DataBinderMapperImpl());
  }
}

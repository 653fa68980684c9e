package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it joins the app's layouts to the runtime.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrobex.criclinegurupro.DataBinderMapperImpl());
  }
}

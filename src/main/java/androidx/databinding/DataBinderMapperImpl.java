package androidx.databinding;

import app.core.ui.AppDataBinderMapper;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding compiler normally writes it.
 * It adds the app's mapper, which brings in the library and LayoutBinderMapper mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}

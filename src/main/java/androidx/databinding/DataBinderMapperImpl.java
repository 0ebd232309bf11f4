package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates; the Android Gradle plugin normally generates it. It hands
 * on to the app's mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gardatix.weather.DataBinderMapperImpl());
    }
}

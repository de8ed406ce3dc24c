/*
 * Routes data-binding lookups through the app module's generated mapper, which the constructor
 * registers once.
 */
package androidx.databinding;

/** The app's merged mapper: the layouts of com.garnolio.icommunity and the mappers they depend on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garnolio.icommunity.DataBinderMapperImpl());
    }
}

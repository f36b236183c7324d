/*
 * Lets DataBindingUtil resolve this app's layouts: the constructor registers the app's own mapper,
 * and every layout lookup is passed on to it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name; the data binding compiler writes it for an
 * app. It hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obdaza.animalwallpaper.DataBinderMapperImpl());
    }
}

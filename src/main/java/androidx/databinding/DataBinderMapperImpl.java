package androidx.databinding;

/**
 * Written by the data-binding compiler: DataBindingUtil instantiates this class and it chains the
 * app's mapper (which adds its own dependencies through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adding the app mapper is what lets DataBindingUtil resolve this app's layouts.
    addMapper(new dk.jalsano.virtualtraining.DataBinderMapperImpl());
  }
}

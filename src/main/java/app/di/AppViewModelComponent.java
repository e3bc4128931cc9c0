/*
 * Supplies Hilt's view model factory with the map from view model class name to provider, through
 * the factories entry point. The generated implementation fills in only viewModelFactoryMap.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;
import javax.inject.Provider;

/**
 * The Hilt component of the view models (what Hilt's processor generates as an abstract class):
 * Hilt's view model factory reads the providers by class name through its entry point.
 */
public abstract class AppViewModelComponent implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  @SuppressWarnings("rawtypes")
  public abstract ImmutableMap<String, Provider> viewModelFactoryMap();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Only retypes the raw map for the entry point and makes no copy, so the factory reads the
    // same keys and providers.
    return (Map) viewModelFactoryMap();
  }
}

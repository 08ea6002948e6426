/*
 * Fills the activity's two injected fields from providers: create wraps one provider per field,
 * and injectMembers pulls a value from each on every call, which the activity triggers in
 * onCreate. The static inject methods set a single field from a given provider, with no null check
 * on the instance.
 */
package com.dalronor.android.showcase.ui;

import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowcaseFragmentActivity_MembersInjector implements MembersInjector<ShowcaseFragmentActivity> {
  private final Provider<LocationEnabledHelper> locationEnabledHelperProvider;
  private final Provider<SharedPreferencesHelper> helperProvider;

  public ShowcaseFragmentActivity_MembersInjector(Provider<LocationEnabledHelper> locationEnabledHelperProvider, Provider<SharedPreferencesHelper> helperProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider passes here and
    // fails later in get.
    assert locationEnabledHelperProvider != null;
    this.locationEnabledHelperProvider = locationEnabledHelperProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ShowcaseFragmentActivity> create(Provider<LocationEnabledHelper> locationEnabledHelperProvider, Provider<SharedPreferencesHelper> helperProvider) {  
      return new ShowcaseFragmentActivity_MembersInjector(locationEnabledHelperProvider, helperProvider);
  }

  @Override
  public void injectMembers(ShowcaseFragmentActivity instance) {  
    // A null target is rejected explicitly before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection; whether the same object comes back depends on the provider's
    // binding.
    instance.locationEnabledHelper = locationEnabledHelperProvider.get();
    instance.helper = helperProvider.get();
  }

  public static void injectLocationEnabledHelper(ShowcaseFragmentActivity instance, Provider<LocationEnabledHelper> locationEnabledHelperProvider) {
    instance.locationEnabledHelper = locationEnabledHelperProvider.get();
  }

  public static void injectHelper(ShowcaseFragmentActivity instance, Provider<SharedPreferencesHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}

/*
 * A Dagger subcomponent that injects GlobalWebViewFragment; its nested factory creates it with no
 * arguments and it lists no modules.
 */
package com.welvozo.squishedpea.globalwebview.di

import com.welvozo.squishedpea.globalwebview.view.GlobalWebViewFragment
import dagger.Subcomponent

@Subcomponent
public interface GlobalWebViewComponent {
  public fun inject(fragment: GlobalWebViewFragment)

  @Subcomponent.Factory
  public interface Factory {
    public fun create(): GlobalWebViewComponent
  }
}

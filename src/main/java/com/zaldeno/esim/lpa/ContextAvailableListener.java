/*
 * Runs when the activity's context becomes available and fetches the activity's generated
 * component, which builds the component manager on first use.
 */
package com.zaldeno.esim.lpa;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public ContextAvailableListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The shared injected flag makes later calls skip the work.
    if (!activity.injected) {
      activity.injected = true;
      // Nothing is injected; the casts only check the component and activity types.
      ActivityComponent component = (ActivityComponent) activity.generatedComponent();
      MainActivity mainActivity = (MainActivity) activity;
    }
  }
}

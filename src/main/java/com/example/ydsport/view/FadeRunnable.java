/*
 * Repeating fade step for OutlineContainer that reposts the container's fadeRunnable every 16 ms.
 * Over a 500 ms window from startTime it derives alpha through the container's interpolator, then
 * sets alpha to 0 and calls stop().
 */
package com.example.ydsport.view;

import android.view.animation.AnimationUtils;

class FadeRunnable
  implements Runnable
{
  FadeRunnable(OutlineContainer outlineContainer)
  {
    this.container = outlineContainer;
  }
  
  public void run()
  {
    long l = AnimationUtils.currentAnimationTimeMillis() - this.container.startTime;
    if (l >= 500L)
    {
      this.container.alpha = 0.0F;
      this.container.invalidate();
      this.container.stop();
      return;
    }
    // The input falls from 1 to 0 over the window, for example 250 ms elapsed gives 0.5 before
    // interpolation.
    this.container.alpha = this.container.interpolator.getInterpolation(1.0F - (float)l / 500.0F);
    this.container.invalidate();
    this.container.postDelayed(this.container.fadeRunnable, 16L);
  }
  
  final OutlineContainer container;
}

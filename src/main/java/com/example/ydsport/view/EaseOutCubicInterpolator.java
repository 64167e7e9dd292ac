/*
 * Ease-out cubic curve 1 + (t - 1)^3, for example t = 0.5 gives 1 - 0.125 = 0.875.
 */
package com.example.ydsport.view;

import android.view.animation.Interpolator;

class EaseOutCubicInterpolator
  implements Interpolator
{
  EaseOutCubicInterpolator(OutlineContainer outlineContainer)
  {
    this.container = outlineContainer;
  }
  
  public float getInterpolation(float input)
  {
    float f = input - 1.0F;
    return 1.0F + f * (f * f);
  }
  
  final OutlineContainer container;
}

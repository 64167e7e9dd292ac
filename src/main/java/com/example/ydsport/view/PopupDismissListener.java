/*
 * Click listener that closes the owning GenderPopupWindow; show() attaches it to the rl_parent
 * view.
 */
package com.example.ydsport.view;

import android.view.View;

class PopupDismissListener
  implements View.OnClickListener
{
  PopupDismissListener(GenderPopupWindow genderPopupWindow)
  {
    this.owner = genderPopupWindow;
  }
  
  public void onClick(View view)
  {
    this.owner.dismiss();
  }
  
  final GenderPopupWindow owner;
}

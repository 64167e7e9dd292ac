/*
 * Key listener that closes the owning GenderPopupWindow on the down event of the Back key.
 */
package com.example.ydsport.view;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener
  implements View.OnKeyListener
{
  PopupKeyListener(GenderPopupWindow genderPopupWindow)
  {
    this.owner = genderPopupWindow;
  }
  
  public boolean onKey(View view, int keyCode, KeyEvent event)
  {
    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
      this.owner.dismiss();
    }
    // Returns false even after dismissing, so the key event still passes on to other handlers.
    return false;
  }
  
  final GenderPopupWindow owner;
}

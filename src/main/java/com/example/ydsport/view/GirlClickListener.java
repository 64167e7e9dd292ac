/*
 * Click handler for the female row of the gender popup: it shows the female icon, and only when
 * gender was 1 sets it to 0 and starts the server sync.
 */
package com.example.ydsport.view;

import android.view.View;

class GirlClickListener
  implements View.OnClickListener
{
  GirlClickListener(GenderPopupWindow genderPopupWindow)
  {
    this.owner = genderPopupWindow;
  }
  
  public void onClick(View view)
  {
    if (this.owner.gender == 0) {
      this.owner.boyIcon.setVisibility(View.INVISIBLE);
      this.owner.girlIcon.setVisibility(View.VISIBLE);
    } else if (this.owner.gender == 1) {
      this.owner.boyIcon.setVisibility(View.INVISIBLE);
      this.owner.girlIcon.setVisibility(View.VISIBLE);
      this.owner.gender = 0;
      this.owner.syncGender(this.owner.gender);
    }
    // Runs in every case, so clicking the row that is already selected just closes the popup
    // without a request.
    this.owner.dismiss();
  }
  
  final GenderPopupWindow owner;
}

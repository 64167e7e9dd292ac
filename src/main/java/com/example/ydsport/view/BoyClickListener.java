/*
 * Click handler for the male row of the gender popup: it shows the male icon, and only when gender
 * was 0 sets it to 1 and starts the server sync.
 */
package com.example.ydsport.view;

import android.view.View;

class BoyClickListener
  implements View.OnClickListener
{
  BoyClickListener(GenderPopupWindow genderPopupWindow)
  {
    this.owner = genderPopupWindow;
  }
  
  public void onClick(View view)
  {
    if (this.owner.gender == 1) {
      this.owner.boyIcon.setVisibility(View.VISIBLE);
      this.owner.girlIcon.setVisibility(View.INVISIBLE);
    } else if (this.owner.gender == 0) {
      this.owner.boyIcon.setVisibility(View.VISIBLE);
      this.owner.girlIcon.setVisibility(View.INVISIBLE);
      this.owner.gender = 1;
      this.owner.syncGender(this.owner.gender);
    }
    // Runs in every case, so clicking the row that is already selected just closes the popup
    // without a request.
    this.owner.dismiss();
  }
  
  final GenderPopupWindow owner;
}

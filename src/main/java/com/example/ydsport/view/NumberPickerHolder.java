/*
 * Holds a final reference to one NumberPicker, set once in the constructor.
 */
package com.example.ydsport.view;

class NumberPickerHolder
{
  final NumberPicker picker;
  
  NumberPickerHolder(NumberPicker numberPicker)
  {
    this.picker = numberPicker;
  }
}

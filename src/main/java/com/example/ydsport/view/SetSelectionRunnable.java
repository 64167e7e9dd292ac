/*
 * Applies a stored start and end selection to a NumberPicker's input text when run.
 */
package com.example.ydsport.view;

class SetSelectionRunnable implements Runnable {
    private int selectionEnd;
     NumberPicker picker;
    private int selectionStart;
    @Override
    public void run() {
        picker.inputText.setSelection(selectionStart, selectionEnd);
    }
}

// Replacement of Android-PickerView's OptionsPopupWindow (com.bigkoo.pickerview) written for this
// project: a popup with one wheel per option level (the second level's choices follow the first
// when linked); submit hands the picked indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;

public class OptionsPopupWindow extends PickerPopup {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private ArrayList<ArrayList<String>> options2Items;
    private boolean linkage;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPopupWindow(Context context) {
        super(context);
    }

    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items,
                          boolean linkage) {
        this.options2Items = options2Items;
        this.linkage = linkage;
        wheels.removeAllViews();
        wheel1 = addWheel(0, 0);
        setChoices(wheel1, options1Items);
        wheel2 = addWheel(0, 0);
        setChoices(wheel2, options2Items.get(0));
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (OptionsPopupWindow.this.linkage) {
                    setChoices(wheel2, OptionsPopupWindow.this.options2Items.get(newVal));
                }
            }
        });
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    private static void setChoices(NumberPicker wheel, ArrayList<String> items) {
        // The displayed values must be cleared before the range shrinks, and set after it grows.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(0);
    }

    @Override
    void onSubmit() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0);
        }
    }
}

// Stand-in for Material's BottomSheetBehavior: holds the sheet state that J(int) sets.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state;

    public void J(int state) {
        this.state = state;
    }
}

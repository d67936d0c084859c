// Stand-in for Material's BottomSheetBehavior: setState(int) sets the sheet state, which nothing here keeps.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public void setState(int state) {
    }
}

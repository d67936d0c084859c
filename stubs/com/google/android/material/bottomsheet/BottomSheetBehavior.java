// Stand-in for Material's BottomSheetBehavior: J(int) sets the sheet state, which nothing here keeps.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public void J(int state) {
    }
}

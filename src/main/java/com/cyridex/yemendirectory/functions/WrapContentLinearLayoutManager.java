/*
 * Lays out a RecyclerView like a normal LinearLayoutManager, but catches an
 * IndexOutOfBoundsException thrown during child layout and logs it, so that layout pass is dropped
 * instead of crashing the app.
 */
package com.cyridex.yemendirectory.functions;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
  public WrapContentLinearLayoutManager(Context context) {
      super(context);
  }

  // Swallows the inconsistency crash RecyclerView throws when the adapter data changes during layout
  @Override
  public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
          super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
          Log.e("TAG", "meet a IOOBE in RecyclerView");
      }
  }
}

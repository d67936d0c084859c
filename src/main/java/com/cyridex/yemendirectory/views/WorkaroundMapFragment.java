/*
 * Map fragment that lays a transparent, full-size FrameLayout over the map view and reports each
 * press and release on it to touchListener. The overlay passes every event on to the map, so map
 * gestures still work. touchListener has no null check and must be set before the first touch.
 */
package com.cyridex.yemendirectory.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

import androidx.fragment.app.FragmentActivity;

public class WorkaroundMapFragment extends SupportMapFragment {

    public TouchListener touchListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the map fragment is cast to ViewGroup so that the overlay can be
        // added as its last, topmost child.
        View layout = super.onCreateView(inflater, container, savedInstanceState);

        // Transparent overlay on top of the map that reports touches

        View mTouchView = new TouchInterceptLayout(getActivity());
        mTouchView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(mTouchView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }


    public final class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout(FragmentActivity context) {
            super(context);
        }

        @Override
        public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {

            // getAction() is compared without masking, so only a first finger's down and up reach
            // the listener; moves, cancels and extra-finger events are not reported.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onTouch();
                    break;
                case MotionEvent.ACTION_UP:
                    touchListener.onTouch();
                    break;
            }

            return super.dispatchTouchEvent(motionEvent);
        }
    }

    public interface TouchListener {
        void onTouch();
    }
}

// Stand-in for the view animations library's Techniques: the effects the app plays.
package com.daimajia.androidanimations.library;

public enum Techniques {
    Shake
}

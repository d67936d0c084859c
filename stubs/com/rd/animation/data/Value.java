// Stand-in for the page indicator library's animation Value that a redraw shows.
package com.rd.animation.data;

public class Value {
}

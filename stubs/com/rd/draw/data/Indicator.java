// Stand-in for the page indicator library's Indicator: page count and selected page.
package com.rd.draw.data;

public class Indicator {
    public int count;
    public int selection;
}

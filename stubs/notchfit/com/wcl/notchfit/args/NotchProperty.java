// Stand-in for NotchFit's result (com.wcl.notchfit.args.NotchProperty): the height of the window's display cutout in pixels, 0 without one.
package com.wcl.notchfit.args;

public class NotchProperty {
    private final int notchHeight;

    public NotchProperty(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public int getNotchHeight() {
        return notchHeight;
    }
}

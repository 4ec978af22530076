// Stand-in for NotchFit's screen mode enum (com.wcl.notchfit.args.NotchScreenType): CUSTOM lets the content reach into the cutout and the app pads it itself.
package com.wcl.notchfit.args;

public enum NotchScreenType {
    CUSTOM
}

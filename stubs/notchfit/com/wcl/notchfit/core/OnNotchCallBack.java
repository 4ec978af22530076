// Stand-in for NotchFit's callback (com.wcl.notchfit.core): receives the notch size once the window is laid out.
package com.wcl.notchfit.core;

import com.wcl.notchfit.args.NotchProperty;

public interface OnNotchCallBack {
    void onNotchReady(NotchProperty notchProperty);
}

// Stand-in for the Vungle SDK entry class, only for its Consent values.
package com.vungle.warren;

public class Vungle {
    public enum Consent {
        OPTED_IN
    }
}

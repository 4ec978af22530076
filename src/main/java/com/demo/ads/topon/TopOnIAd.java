/*
 * An empty public class with no fields or methods.
 */
package com.demo.ads.topon;

public class TopOnIAd {
}

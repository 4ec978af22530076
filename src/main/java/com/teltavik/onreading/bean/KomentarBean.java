/*
 * Holds a list of Komentar comment records under comment.
 */
package com.teltavik.onreading.bean;

import java.util.List;

public class KomentarBean {

	public List<Komentar> comment;
}

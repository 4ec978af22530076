/*
 * One comment record with author, content, score, chapter reference and admin reply fields; only
 * create_time is private and it is exposed as formatted text.
 */
package com.teltavik.onreading.bean;

import core.base.utils.FormatUtils;

import java.util.Locale;

public class Komentar {

	public int id;
	public int user_id;
    public String avatar;
    public String nickname;
    public String content;
    private long create_time;
    public int score;
    public int chapter_id;
    public String chapter_order_tip;
    public int have_admin_reply;
    public String admin_reply;
    public String admin_name;

    public String getTime() {
        // create_time is scaled by 1000, so it is taken as seconds, then formatted in Locale.UK
        // with a pattern that begins with a space.
        return FormatUtils.formatLocaleTime(create_time * 1000,
                " HH:mm,MMM dd,yyyy", Locale.UK);
    }
}

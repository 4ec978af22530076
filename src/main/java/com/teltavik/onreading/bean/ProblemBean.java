/*
 * Builds one help entry from a JSONObject: setData reads type and title, then fills either the
 * content text or a list of named web entries, depending on type.
 */
package com.teltavik.onreading.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProblemBean {

    public int type;
    public String title;
    public String content;
    public List<ChildBean> contentList;

    public void setData(JSONObject json) {
        type = json.optInt("type");
        title = json.optString("title");
        // type 2 fills content and type 1 fills contentList; any other type fills neither, and
        // fields left by an earlier call are not cleared.
        if (type == 2) {
            content = json.optString("content");
            // Each newline becomes a blank line plus a tab, and a tab is put in front, so "a\nb"
            // becomes "\ta\n\n\tb", which indents every paragraph.
            content = content.replaceAll("\n", "\n\n\t");
            content = "\t" + content;
        } else if (type == 1) {
            try {
                // getJSONArray throws if web is missing or not an array; that happens before
                // contentList is created, so contentList then stays null.
                JSONArray array = json.getJSONArray("web");
                contentList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    ChildBean child = new ChildBean();
                    child.name = object.optString("name");
                    child.web = object.optString("web");
                    contentList.add(child);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class ChildBean {
        public String name;
        public String web;
    }
}

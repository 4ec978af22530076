/*
 * Backs an expandable help list in which each group is a numbered question title. A group of type
 * 1 has one child per contentList entry, each showing the entry's name and passing its web string
 * to the listener when tapped. Any other type has exactly one child, which shows the group's
 * content text. Group rows show a top line except on the first group and a bottom line only on the
 * last group while it is collapsed, and Glide loads an up or down arrow to match the expanded
 * state. Group and child ids are their positions, reported as stable.
 */
package com.teltavik.onreading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.ProblemBean;
import common.base.listener.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProblemAdapter extends BaseExpandableListAdapter {

    private List<ProblemBean> problems = new ArrayList<>();
    private Context context;
    public ProblemAdapter.OnLinkClickListener listener;

    public ProblemAdapter(Context context) {
        this.context = context;
    }

    public void setProblems(List<ProblemBean> problems) {
        this.problems.clear();
        this.problems.addAll(problems);
        notifyDataSetChanged();
    }

    public void setOnLinkClickListener(ProblemAdapter.OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        ChildViewHolder holder;

        // A recycled view is reused only if its tag is a ChildViewHolder; otherwise a fresh child
        // layout is inflated and tagged.
        if (convertView != null && convertView.getTag().getClass().equals(ChildViewHolder.class)) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_help_child_item, null);
            holder.titleView = convertView.findViewById(R.id.child_title_tv);
            holder.contentView = convertView.findViewById(R.id.child_tv);
            holder.divider = convertView.findViewById(R.id.faq_div);
            convertView.setTag(holder);
        }

        ProblemBean problem = problems.get(groupPosition);

        // Every group except the last hides the divider. In the last group, the divider shows only
        // under its final child, or always when contentList is null. Example: a last group with 3
        // links shows it only under child 2.
        if (groupPosition < problems.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            if (problem.contentList != null) {
                if (childPosition < problem.contentList.size() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }


        // Type 1 needs a non-null contentList, because both this branch and getChildrenCount read
        // it.
        if (problem.type == 1) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);
            holder.titleView.setText(problem.contentList.get(childPosition).name);
            convertView.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    try {
                        // Any failure here, including a missing listener, is printed and ignored.
                        listener.onLinkClick(problem.contentList.get(childPosition).web);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            holder.titleView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(problem.content);

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ProblemBean problem = problems.get(groupPosition);
        // A type 1 group has as many children as contentList entries; any other type has a single
        // text child.
        if (problem.type == 1) {
            return problems.get(groupPosition).contentList.size();
        } else {
            return 1;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return problems.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;

        // A recycled group view is assumed to carry the GroupViewHolder set when it was inflated.
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_help_group_item, null);
            holder.topLine = convertView.findViewById(R.id.top_line);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            holder.titleView = convertView.findViewById(R.id.group_tv);
            holder.arrowIcon = convertView.findViewById(R.id.group_iv);
            convertView.setTag(holder);
        }

        if (groupPosition == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
        }

        if (isExpanded) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
            Glide.with(context).load(R.mipmap.help_arrow_up).into(holder.arrowIcon);
        } else {
            // With 4 collapsed groups, only group 3 draws a bottom line; an expanded group never
            // does.
            if (groupPosition == problems.size() - 1) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            }
            Glide.with(context).load(R.mipmap.help_arrow_down).into(holder.arrowIcon);
        }

        ProblemBean problem = problems.get(groupPosition);

        // Titles are numbered from 1, so group 0 shows as "1." followed by its title.
        holder.titleView.setText((groupPosition + 1) + "." + problem.title);

        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids equal positions, so they stay stable only while the problem list is unchanged.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    public class GroupViewHolder{
        View topLine, bottomLine;
        TextView titleView;
        ImageView arrowIcon;
    }

    public class ChildViewHolder {
        TextView titleView;
        TextView contentView;
        View divider;
    }

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }
}

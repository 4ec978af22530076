/*
 * Supplies the pages of a looping banner of book images to a ViewPager. It reports a huge page
 * count and maps each pager position onto the book list by modulo, so the pages can be swiped
 * without end. Views removed by destroyItem go into a cache that instantiateItem reuses. Each page
 * view carries its ViewHolder and its raw pager position as tags, and BannerViewPager reads the
 * position tag to find out which page was tapped. A tap on a page is passed to the listener given
 * to setListener.
 */
package com.teltavik.onreading.view.BookStoresBanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.teltavik.onreading.R;
import com.teltavik.onreading.bean.book.BookInfoBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Page views removed by destroyItem; instantiateItem takes from the front, so a layout is
     * inflated only while this is empty.
     */
    private LinkedList<View> mViewCache;
    private OnClickListener listener;
    public interface OnClickListener {
        void onClick(BookInfoBean bookInfoBean);
    }

    /**
     * Pages read from this list by position modulo its size, so changing it directly skips the
     * page refresh that refershData triggers.
     */
    public List<BookInfoBean> mList = new ArrayList<>();
    public BannerAdapter(Context context){
        mContext=context;
        mInflater = LayoutInflater.from(context);
        mViewCache = new LinkedList<>();
    }
    /**
     * Copies the given items rather than keeping the caller's list.
     */
    public BannerAdapter(Context context, List<BookInfoBean> data){
        mContext=context;
        mList.clear();
        mList.addAll(data);
        mInflater = LayoutInflater.from(context);
        mViewCache = new LinkedList<>();
    }

    @Override
    public int getCount() {
        //设置Banner从左往右无限循环滑动
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged, so
     * pages already on screen show the new data.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        ViewHolder holder;
        if (mViewCache.size() == 0) {
            view = mInflater.inflate(R.layout.home_banner_image_item, null);
            holder = new ViewHolder(view);
            view.setTag(R.id.miao_vp_item_view_holder,holder);
        } else {
            view = mViewCache.removeFirst();
            holder = (ViewHolder) view.getTag(R.id.miao_vp_item_view_holder);
        }
        // Stores the unreduced pager position, which BannerViewPager compares with getCurrentItem.
        view.setTag(R.id.miao_vp_item_view_tag, position);
        // With an empty list the page is still added, but with no image and no click handler, and
        // the modulo by zero below is never reached.
        if (mList.size() > 0) {
            // With 5 books, pager position 12 shows book 12 % 5 = 2.
            final int finalPosition = position % mList.size();
            BookInfoBean bookInfoBean = mList.get(finalPosition);
            //通过 Glide 加载图片
            Glide.with(mContext)
                    .load(bookInfoBean.thumb)
                    .placeholder(R.mipmap.banner_default)
                    .into(holder.imageView);
            //设置点击事件
            holder.itemView.setOnClickListener(v -> {
                dispatchItemClick(bookInfoBean,v);
            });
        }
        container.addView(view);
        return view;
    }
    /**
     * Calls the listener with no null check, so setListener must run before any page can be
     * tapped.
     */
    private void dispatchItemClick(BookInfoBean bookInfoBean, View v) {
        listener.onClick(bookInfoBean);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        mViewCache.add(view);
    }

    /**
     * Held only to keep the image view lookup; it is stored as a view tag, not used by a
     * RecyclerView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;


        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.home_banner_image);
        }
    }
    //刷新轮播图数据
    public void refershData(List<BookInfoBean> data){
        // Replaces the contents of the existing list object, then notifies the pager.
        mList.clear();
        mList.addAll(data);
        //刷新数据集
        notifyDataSetChanged();
    }


    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}

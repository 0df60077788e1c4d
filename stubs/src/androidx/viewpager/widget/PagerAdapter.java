// Stand-in for androidx.viewpager.widget.PagerAdapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();
    public Object instantiateItem(ViewGroup container, int position) { throw new UnsupportedOperationException("instantiateItem not overridden"); }
    public void destroyItem(ViewGroup container, int position, Object object) { if (object instanceof View) container.removeView((View) object); }
    public boolean isViewFromObject(View view, Object object) { return view == object; }
    public CharSequence getPageTitle(int position) { return null; }
}

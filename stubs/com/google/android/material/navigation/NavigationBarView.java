// Stand-in for Material NavigationBarView: one clickable item per entry of its app:menu; the checked item is
// drawn with an indicator and reported as selected.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationBarView extends NavigationMenuView {
    // Stand-in for Material NavigationBarView.OnItemSelectedListener.
    public interface OnItemSelectedListener {
        boolean onItemSelected(MenuItem item);
    }

    // One bar item: icon above title; its id is the menu item's id.
    public final class Item extends TextView {
        public final MenuItem item;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean shown;

        Item(Context context, MenuItem item) {
            super(context);
            this.item = item;
            setId(item.getItemId());
            setText(item.getTitle());
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            setClickable(true);
            setPadding(0, dp(8), 0, dp(8));
            setCompoundDrawablePadding(dp(4));
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon = icon.mutate();
                icon.setBounds(0, 0, dp(24), dp(24));
                setCompoundDrawables(null, icon, null, null);
            }
            setOnClickListener(v -> select(this.item));
        }

        @Override
        public boolean isSelected() { return item.isChecked(); }

        void sync() {
            shown = item.isChecked();
            setTextColor(shown ? accent : Color.GRAY);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (shown) {
                paint.setColor(accent);
                paint.setAlpha(48);
                float cx = getWidth() / 2f, top = getPaddingTop() - dp(4);
                canvas.drawRoundRect(new RectF(cx - dp(32), top, cx + dp(32), top + dp(32)), dp(16), dp(16), paint);
            }
            super.onDraw(canvas);
        }
    }

    public final Menu menu;
    public OnItemSelectedListener selectedListener;
    final int accent;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accent = a.getColor(0, Color.BLUE);
        a.recycle();
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) menuRes = attrs.getAttributeResourceValue(i, 0);
        }
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        menu.setGroupCheckable(0, true, true);
        // Every menu entry gets a bar item with no upper limit, while Material throws
        // IllegalArgumentException when the menu exceeds the view's maximum item count.
        for (int i = 0; i < menu.size(); i++) {
            Item v = new Item(context, menu.getItem(i));
            addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) menu.getItem(0).setChecked(true);
        for (int i = 0; i < getChildCount(); i++) ((Item) getChildAt(i)).sync();
        // the checked item may change through the menu (destination listeners): re-read before each draw
        getViewTreeObserver().addOnPreDrawListener(() -> {
            syncItems();
            return true;
        });
    }

    int dp(int v) { return Math.round(v * getResources().getDisplayMetrics().density); }

    @Override
    public Menu getMenu() { return menu; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { selectedListener = listener; }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isChecked()) return menu.getItem(i).getItemId();
        return 0;
    }

    // The listener decides; the item becomes checked when it accepts.
    void select(MenuItem item) {
        if (selectedListener == null || selectedListener.onItemSelected(item)) item.setChecked(true);
        syncItems();
    }

    void syncItems() {
        for (int i = 0; i < getChildCount(); i++) {
            Item v = (Item) getChildAt(i);
            if (v.shown != v.item.isChecked()) v.sync();
        }
    }
}

// Stand-in for Material MaterialButton: a Button with an optional tinted icon beside its text.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public static final int ICON_GRAVITY_START = 1, ICON_GRAVITY_TEXT_START = 2, ICON_GRAVITY_END = 3, ICON_GRAVITY_TEXT_END = 4, ICON_GRAVITY_TOP = 16;

    Drawable icon;
    ColorStateList iconTint;
    int iconGravity = ICON_GRAVITY_START;

    public MaterialButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIconResource(int resId) {
        icon = resId == 0 ? null : getContext().getDrawable(resId).mutate();
        updateIcon();
    }

    public void setIconTint(ColorStateList tint) {
        iconTint = tint;
        updateIcon();
    }

    public void setIconGravity(int gravity) {
        iconGravity = gravity;
        updateIcon();
    }

    void updateIcon() {
        if (icon != null) icon.setTintList(iconTint);
        boolean end = iconGravity == ICON_GRAVITY_END || iconGravity == ICON_GRAVITY_TEXT_END;
        boolean top = iconGravity == ICON_GRAVITY_TOP;
        // TEXT_START and TEXT_END put the icon at the edge, like START and END, unlike Material,
        // which keeps it beside the centered text.
        setCompoundDrawablesRelativeWithIntrinsicBounds(end || top ? null : icon, top ? icon : null, end ? icon : null, null);
    }
}

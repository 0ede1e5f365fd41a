/*
 * Shows a title and subtitle passed in its argument Bundle under the keys "title" and "subtitle".
 * onCreate copies them into fields, and onCreateView binds three TextViews and fills the first
 * two. ctaView is left for the hosting fragment to fill. With no arguments, both fields stay null.
 */
package com.lordanex.candlestickpatterns.ui.settings.subPages.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.R;

import androidx.fragment.app.Fragment;

public class subscriptionSub extends Fragment {

    public String title, subtitle;
    public TextView titleView, subtitleView, ctaView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mArguments != null) {
            title = mArguments.getString("title");
            subtitle = mArguments.getString("subtitle");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c) {
        View v = i.inflate(R.layout.activity_subscription, c, false);
        titleView = (TextView) v.findViewById(R.id.title);
        subtitleView = (TextView) v.findViewById(R.id.subtitle);
        ctaView = (TextView) v.findViewById(R.id.cta);
        // The fields set in onCreate are used here, so arguments must be set before the fragment
        // is created.
        titleView.setText(title);
        subtitleView.setText(subtitle);
        return v;
    }
}

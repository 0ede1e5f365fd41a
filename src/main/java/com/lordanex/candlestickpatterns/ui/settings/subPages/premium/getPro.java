/*
 * Screen that shows a subscription offer by hosting a subscriptionSub child fragment. onCreateView
 * reads the title and message strings from resources, passes them to the child as "title" and
 * "subtitle" arguments, and commits the child into the subscription container through the child
 * fragment manager. onResume then writes BillingManager.loadingMessage into the child's ctaView.
 * That step depends on the child's view already being created by then.
 */
package com.lordanex.candlestickpatterns.ui.settings.subPages.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import app.services.BillingManager;

import com.lordanex.candlestickpatterns.R;

import listeners.ViewClickListener;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

public class getPro extends Fragment {

    public subscriptionSub subscription;

    @Override
    public final void onResume() {
        mCalled = true;
        subscription.ctaView.setText(BillingManager.loadingMessage);
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c) {
        View v = i.inflate(R.layout.activity_get_pro, c, false);
        String title = getResources().getString(R.string.Title_Subscription_BuyMonth), subtitle = getResources().getString(R.string.MsgBody_Subscription_BuyMonth);
        subscription = new subscriptionSub();
        Bundle args = new Bundle();
        // The keys "title" and "subtitle" must match the ones subscriptionSub reads in onCreate.
        args.putString("title", title); args.putString("subtitle", subtitle);
        subscription.setArguments(args);
        ((FragmentContainerView) v.findViewById(R.id.subscription)).setOnClickListener(new ViewClickListener(this, 8));
        BackStackRecord transaction = new BackStackRecord(getChildFragmentManager());
        transaction.replace(R.id.subscription, subscription, null);
        transaction.commitInternal(false);
        return v;
    }
}

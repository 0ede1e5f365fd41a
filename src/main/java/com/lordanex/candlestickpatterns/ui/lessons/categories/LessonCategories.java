/*
 * Builds the lesson category screen. onCreateView inflates the layout, checks that every card,
 * thumbnail and container it needs is present, builds the binding by hand, and loads five pictures
 * with Glide. onViewCreated then gives five category containers a click listener that carries the
 * category's title, and starts loading an interstitial ad with the context kept in onAttach. The
 * binding exists only from onCreateView until onDestroyView clears it, so onViewCreated relies on
 * running between the two.
 */
package com.lordanex.candlestickpatterns.ui.lessons.categories;

import lessonbinding.LessonCategoriesBinding;

import app.services.AdmobUtil;

import app.services.AdCacheLoader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import lessons.ClickActionListener;

import com.google.android.gms.ads.AdRequestBuilder;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.lordanex.candlestickpatterns.R;

import java.lang.ref.WeakReference;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

public class LessonCategories extends Fragment {
    @Override
    public final void onViewCreated(View paramView) {
        // tradingCard is the candle_trading_card container; tradingCard3, tradingCard1,
        // tradingCard5 and tradingCard4 are candle_trading_card_3, _1, _5 and _4.
        View candle_lesson_card = binding.tradingCard;
        String title = getString(R.string.candle_lesson_title);
        candle_lesson_card.setOnClickListener(new ClickActionListener(this,  0,  title));

        candle_lesson_card  = binding.tradingCard3;
        title = getString(R.string.pattern_recognition);
        candle_lesson_card.setOnClickListener(new ClickActionListener(this,  0,  title));

        candle_lesson_card  = binding.tradingCard1;
        title = getString(R.string.candle_lesson_trading);
        candle_lesson_card.setOnClickListener(new ClickActionListener(this,  0,  title));

        candle_lesson_card  = binding.tradingCard5;
        title = getString(R.string.volatility_lesson_title);
        candle_lesson_card.setOnClickListener(new ClickActionListener(this,  0,  title));

        candle_lesson_card  = binding.tradingCard4;
        title = getString(R.string.zone_lesson_title);
        candle_lesson_card.setOnClickListener(new ClickActionListener(this,  0,  title));


        // contextRef is set in onAttach. If the context has already been collected, the ad load is
        // skipped.
        Context context = (Context) contextRef.get();
        String interstitialAdUnitId = "YOUR_AD_UNIT_ID";
        if (context != null) {
            // Any cached ad for this unit is dropped before the new request starts, so the cache
            // only gets what this load returns.
            AdmobUtil.cache.remove(interstitialAdUnitId);
            AdRequestBuilder requestBuilder = new AdRequestBuilder(17);
            AdRequest adRequest = new AdRequest(requestBuilder);
            // AdCacheLoader receives the load result. This method returns without waiting for it.
            AdCacheLoader cacheLoader = new AdCacheLoader(context);
            InterstitialAd.load(context, interstitialAdUnitId, adRequest, cacheLoader);
        }
    }

    public WeakReference contextRef;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public LessonCategoriesBinding binding;

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        this.contextRef = new WeakReference(paramContext);
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        int i;
        // Inflated with the container as the layout parent but not attached. The root must be a
        // FrameLayout, as the cast below requires.
        View view = paramLayoutInflater.inflate(R.layout.fragment_lesson_categories, paramViewGroup, false);

        // i is updated before each lookup, so if a view is missing, the exception at the end
        // reports the ID that failed first.
        i = R.id.candle_patterns_1;

        // The candle_patterns_1, candle_patterns_2, candle_trading_card2, candle_trading_card4 and
        // candle_trading_card5 cards are only checked for presence; none of them is kept in the
        // binding.
        if (((CardView) ViewBindings.findChildViewById(view, R.id.candle_patterns_1)) != null) {
            i = R.id.candle_patterns_2;

            if (((CardView) ViewBindings.findChildViewById(view, R.id.candle_patterns_2)) != null) {
                i = R.id.candle_patterns_thumb_2;

                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.candle_patterns_thumb_2);

                if (imageView1 != null) {
                    i = R.id.candle_trading_card;

                    ConstraintLayout card1 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.candle_trading_card);

                    if (card1 != null) {
                        i = R.id.candle_trading_card2;

                        if (((CardView) ViewBindings.findChildViewById(view, R.id.candle_trading_card2)) != null) {
                            i = R.id.candle_trading_thumb_2;

                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.candle_trading_thumb_2);

                            if (imageView2 != null) {
                                i = R.id.candle_trading_card_1;

                                ConstraintLayout card2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.candle_trading_card_1);

                                if (card2 != null) {
                                    i = R.id.candle_trading_thumb_2_1;

                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.candle_trading_thumb_2_1);

                                    if (imageView3 != null) {
                                        i = R.id.candle_trading_card_3;

                                        ConstraintLayout card3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.candle_trading_card_3);

                                        if (card3 != null) {
                                            i = R.id.candle_trading_card4;

                                            if (((CardView) ViewBindings.findChildViewById(view, R.id.candle_trading_card4)) != null) {
                                                i = R.id.candle_trading_thumb_4;

                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.candle_trading_thumb_4);

                                                if (imageView4 != null) {
                                                    i = R.id.candle_trading_card_4;

                                                    ConstraintLayout card4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.candle_trading_card_4);

                                                    if (card4 != null) {
                                                        FrameLayout constraintLayout2 = (FrameLayout) view;

                                                        i = R.id.candle_trading_card5;

                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.candle_trading_card5)) != null) {
                                                            i = R.id.candle_trading_thumb_5;

                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.candle_trading_thumb_5);

                                                            if (imageView5 != null) {
                                                                i = R.id.candle_trading_card_5;

                                                                ConstraintLayout card5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.candle_trading_card_5);

                                                                if (card5 != null) {
                                                                    LessonCategoriesBinding lessonCategoriesBinding = new LessonCategoriesBinding(0);

                                                                    // The same root is stored twice, as root and as
                                                                    // rootFrame.
                                                                    lessonCategoriesBinding.root = constraintLayout2;

                                                                    lessonCategoriesBinding.patternsThumb = imageView1;

                                                                    lessonCategoriesBinding.tradingCard = card1;

                                                                    lessonCategoriesBinding.tradingThumb = imageView2;

                                                                    lessonCategoriesBinding.tradingCard1 = card2;

                                                                    lessonCategoriesBinding.tradingThumb1 = imageView3;

                                                                    lessonCategoriesBinding.tradingCard3 = card3;

                                                                    lessonCategoriesBinding.tradingThumb4 = imageView4;

                                                                    lessonCategoriesBinding.tradingCard4 = card4;

                                                                    lessonCategoriesBinding.rootFrame = constraintLayout2;

                                                                    lessonCategoriesBinding.tradingThumb5 = imageView5;

                                                                    lessonCategoriesBinding.tradingCard5 = card5;

                                                                    this.binding = lessonCategoriesBinding;

                                                                    // Each thumbnail gets a fixed drawable.
                                                                    // patternsThumb is candle_patterns_thumb_2, and
                                                                    // tradingThumb is candle_trading_thumb_2.
                                                                    Glide.with(getContext()).load(R.drawable.candle_patterns_pic).into(this.binding.patternsThumb);

                                                                    Glide.with(getContext()).load(R.drawable.candle_trading_pic2).into(this.binding.tradingThumb1);

                                                                    Glide.with(getContext()).load(R.drawable.candle_trading_pic).into(this.binding.tradingThumb);

                                                                    Glide.with(getContext()).load(R.drawable.candle_trading_pic4).into(this.binding.tradingThumb5);

                                                                    Glide.with(getContext()).load(R.drawable.candle_trading_pic3).into(this.binding.tradingThumb4);

                                                                    // Returns the FrameLayout root, which becomes this
                                                                    // fragment's view.
                                                                    return this.binding.root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // mCalled is set directly instead of calling super.onDestroyView, because the fragment
        // manager checks this flag after onDestroyView returns.
        this.mCalled = true;
        // Clearing the binding releases the views while the fragment instance lives on. Any
        // binding use before the next onCreateView would fail.
        this.binding = null;
    }
}

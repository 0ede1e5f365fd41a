// Stand-in for Glide: with(context).load(resId).into(imageView) puts the drawable on the view.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class Glide {
    public static final class RequestManager {
        final Context context;

        RequestManager(Context context) { this.context = context; }

        public RequestBuilder load(int resId) { return new RequestBuilder(context, resId); }
    }

    public static final class RequestBuilder {
        final Context context;
        final int resId;

        RequestBuilder(Context context, int resId) {
            this.context = context;
            this.resId = resId;
        }

        public ImageView into(ImageView view) {
            // Sets the drawable at once on the calling thread; Glide loads and decodes
            // asynchronously.
            view.setImageDrawable(context.getDrawable(resId));
            return view;
        }
    }

    public static RequestManager with(Context context) {
        if (context == null) throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null");
        return new RequestManager(context);
    }
}

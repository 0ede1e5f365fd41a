// Stand-in for Glide: with(context).load(resId).into(imageView) puts the drawable on the view.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class Glide {
    public static final class Requests {
        final Context context;

        Requests(Context context) { this.context = context; }

        // load(resId)
        public Request j(int resId) { return new Request(context, resId); }
    }

    public static final class Request {
        final Context context;
        final int resId;

        Request(Context context, int resId) {
            this.context = context;
            this.resId = resId;
        }

        // into(view)
        public ImageView v(ImageView view) {
            view.setImageDrawable(context.getDrawable(resId));
            return view;
        }
    }

    // with(context)
    public static Requests d(Context context) {
        if (context == null) throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null");
        return new Requests(context);
    }
}

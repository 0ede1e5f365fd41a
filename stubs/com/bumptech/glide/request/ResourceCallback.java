// Stand-in for Glide ResourceCallback.
package com.bumptech.glide.request;

public interface ResourceCallback {
}

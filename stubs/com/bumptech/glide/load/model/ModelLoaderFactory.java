// Stand-in for Glide ModelLoaderFactory.
package com.bumptech.glide.load.model;

import loaders.MultiLoaderFactory;

public interface ModelLoaderFactory {
    ModelLoader build(MultiLoaderFactory factory);
}

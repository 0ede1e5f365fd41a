// Stand-in for Glide GifDrawable: state.loader is its frame loader.
package gif;

public final class AnimatedGif {
    public final State state;

    public AnimatedGif(FrameLoader loader) {
        state = new State(loader);
    }

    public static final class State {
        public final Object loader;

        public State(Object loader) {
            this.loader = loader;
        }
    }
}

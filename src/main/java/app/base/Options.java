package app.base;

import b1.g_2;

public final class Options extends g_2 {

    /**
     * Private, so an Options can only be made through Builder.build().
     */
    private Options(Builder builder) {
        super(builder);
    }

    public static final class Builder extends b1.a_2 {

        // Returns this builder so calls can be chained.
        @Override
        public final b1.a_2 c() {
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}

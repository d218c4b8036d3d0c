/*
 * Wraps AdRequest in a final subclass that can only be built through the nested Builder. build()
 * hands the builder to the private constructor, which passes it on to AdRequest.
 */
package app.base;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

public final class Options extends AdRequest {

    private Options(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {

        // Returns this builder so calls can be chained.
        @Override
        public final Builder self() {
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}

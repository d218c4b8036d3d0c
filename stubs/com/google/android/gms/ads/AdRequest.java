// Stand-in for the Mobile Ads SDK's AdRequest: the request an ad is loaded with. It carries nothing,
// since no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(AbstractAdRequestBuilder<?> builder) {
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {

        @Override
        protected Builder self() {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

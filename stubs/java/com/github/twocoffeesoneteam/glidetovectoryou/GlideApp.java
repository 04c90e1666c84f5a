// Stand-in for GlideToVectorYou's generated GlideApp (com.github.twocoffeesoneteam.glidetovectoryou):
// Glide's request manager for a context, whose load(String) gives a drawable request that can be
// aimed at any Target (Glide decodes bitmap URLs to BitmapDrawable).
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static Requests with(@NonNull Context context) {
        return new Requests(Glide.with(context));
    }

    /** The requests of one context, as GlideApp's generated GlideRequests. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public void resumeRequests() {
            manager.resumeRequests();
        }

        @SuppressWarnings("rawtypes")
        @NonNull
        public RequestBuilder load(String url) {
            return manager.asDrawable().load(url);
        }
    }
}

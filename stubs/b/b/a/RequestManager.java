package b.b.a;

import android.content.Context;

/** Stand-in for Glide's RequestManager: j loads a drawable resource, k a path or uri. */
public class RequestManager {

    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder j(int resourceId) {
        return new RequestBuilder(this, null, resourceId);
    }

    public RequestBuilder k(String model) {
        return new RequestBuilder(this, model, 0);
    }
}
